/*
 * Checks MainActivity's engine start. The launch intent's data URI becomes a single
 * setInitialRoute call on flutter/navigation, the engine and its main entry point survive activity
 * recreation, and the process_exit channel replies before the process is killed.
 */
package app.mobile.kiwify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import unnamed.EngineHolder;
import unnamed.MethodCall;
import unnamed.Reply;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

  @Test
  public void firstLaunchSendsItsDataUriOnceAndTheEngineIsReused() {
    launch("kiwify://course/42");
    EngineHolder first = engine();
    List<MethodCall> routes = dart().sent("setInitialRoute");
    assertEquals(1, routes.size());
    assertEquals("flutter/navigation", routes.get(0).channel);
    assertEquals("kiwify://course/42", routes.get(0).arguments);
    assertEquals("main", first.runner.executed.function);

    // Destroying the activity and relaunching with another URI reuses the same engine and sends no
    // second route.
    controller.pause().stop().destroy();
    launch("kiwify://course/7");
    assertSame(first, engine());
    assertEquals(1, dart().sent("setInitialRoute").size());
  }

  @Test
  public void launchWithoutUriSendsNoRoute() {
    launch(null);
    assertTrue(dart().sent("setInitialRoute").isEmpty());
  }

  @Test
  public void processExitAnswersThenEndsTheProcess() {
    launch(null);
    ShadowProcess.clearKilledProcesses();
    // The reply is answered before the kill, which happens only when idle() runs the looper.
    Reply reply = dart().invokeFromDart("app.mobile.kiwify/process_exit", "exit", null);
    assertTrue(reply.answered);
    assertNull(reply.result);
    assertTrue(!ShadowProcess.wasKilled(Process.myPid()));
    idle();
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }
}

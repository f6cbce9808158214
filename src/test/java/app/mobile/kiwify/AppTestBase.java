/*
 * Base for Robolectric tests that launch MainActivity, optionally with a data uri, and reach the
 * app's engine, kept under the app key of SingletonRegistry, through its message bus. The registry
 * is cleared before each test and the engine destroyed after it, so each test works with its own
 * engine. call sends an invocation as the Dart side would and then runs the main looper until
 * idle, so replies and events posted there have arrived before the test reads them.
 */
package app.mobile.kiwify;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.EngineHolder;
import unnamed.MessageBus;
import unnamed.PlayerPlugin;
import unnamed.Reply;
import unnamed.SingletonRegistry;

/** Starts MainActivity as the program does and plays the Dart side through the engine. */
public abstract class AppTestBase {
  protected ActivityController<MainActivity> controller;
  protected MainActivity activity;

  @Before
  public void resetEngineCache() {
    SingletonRegistry.instance = null;
  }

  @After
  public void destroyEngine() {
    if (SingletonRegistry.instance != null) {
      Object engine = SingletonRegistry.instance.entries.get("app");
      if (engine != null) ((EngineHolder) engine).destroy();
    }
    SingletonRegistry.instance = null;
  }

  protected MainActivity launch(String dataUri) {
    Intent intent = new Intent(Intent.ACTION_MAIN);
    if (dataUri != null) intent.setData(Uri.parse(dataUri));
    // setup runs the activity through create, start, postCreate, resume and visible.
    controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    activity = controller.get();
    return activity;
  }

  protected EngineHolder engine() {
    return (EngineHolder) SingletonRegistry.instance.entries.get("app");
  }

  protected PlayerPlugin plugin() {
    for (Object p : engine().plugins) if (p instanceof PlayerPlugin) return (PlayerPlugin) p;
    throw new AssertionError("PlayerPlugin not registered");
  }

  protected MessageBus dart() {
    return engine().messenger;
  }

  protected Reply call(String channel, String method, Object arguments) {
    Reply reply = dart().invokeFromDart(channel, method, arguments);
    idle();
    return reply;
  }

  protected static void idle() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }
}

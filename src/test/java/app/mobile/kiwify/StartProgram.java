/*
 * Launches the app under Robolectric with the URI from the uri system property. It then prints the
 * app name, each call sent to Dart with its channel, the entrypoint function run, and the method
 * and event channel names, which a TreeSet sorts so the output is stable.
 */
package app.mobile.kiwify;

import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.MethodCall;

/**
 * The program's start under Robolectric, its host here:
 * mvn -B -q test -Dtest=StartProgram -Duri=kiwify://some/route
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram extends AppTestBase {
  @Test
  public void start() {
    launch(System.getProperty("uri"));
    System.out.println("MainActivity started: " + activity.getString(R.string.app_name));
    for (MethodCall call : dart().outgoing) {
      System.out.println("sent to Dart on " + call.channel + ": " + call.method + " " + call.arguments);
    }
    System.out.println("entrypoint run: " + engine().runner.executed.function);
    System.out.println("method channels: " + new TreeSet<>(dart().methodHandlers.keySet()));
    System.out.println("event channels: " + new TreeSet<>(dart().streamHandlers.keySet()));
  }
}

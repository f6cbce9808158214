// Stand-in for Firebase's heartbeat task.
package unnamed;

import java.util.concurrent.Callable;

public class HeartBeatTask implements Callable<String> {
  public HeartBeatTask(HeartBeatController controller, int kind) {}

  @Override
  public String call() {
    // Always gives an empty string and ignores its constructor arguments, unlike Firebase's task,
    // which builds a heartbeat header.
    return "";
  }
}

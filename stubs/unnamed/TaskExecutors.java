// Stand-in for a WebSocket client's executors.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutors {
  public Object executor;
  public Object scheduler;

  public synchronized void post(Runnable task) {
    if (executor == null) executor = Executors.newSingleThreadExecutor();
    ((ExecutorService) executor).execute(task);
  }
}

// Stand-in for a worker thread factory.
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The kind argument is ignored, so every thread is a daemon named player-preload.
 */
public class WorkerThreadFactory implements ThreadFactory {
  public WorkerThreadFactory(int kind) {}

  @Override
  public Thread newThread(Runnable task) {
    Thread thread = new Thread(task, "player-preload");
    thread.setDaemon(true);
    return thread;
  }
}

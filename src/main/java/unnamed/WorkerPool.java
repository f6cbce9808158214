/*
 * Owns one single-thread executor whose thread is named player-routes; shutdown refuses new tasks
 * but lets queued ones run.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The route manager's background thread. */
public final class WorkerPool {
  public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("player-routes", 0));

  public void shutdown() {
    executor.shutdown();
  }
}

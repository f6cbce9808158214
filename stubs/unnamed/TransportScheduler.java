// Stand-in for Firebase transport's scheduler.
package unnamed;

import java.util.concurrent.Executor;

public class TransportScheduler {
  /**
   * Drops all five arguments; Firebase's scheduler keeps them.
   */
  public TransportScheduler(Executor executor, TransportBackends backends, ResultListener scheduler, EventStorage store, EventStorage guard) {}
}

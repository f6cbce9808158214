// Stand-in for Datadog (renamed): slow-frame counters.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class ph1 {
  public final AtomicInteger a = new AtomicInteger();
  public final AtomicInteger b = new AtomicInteger();
  public final AtomicInteger c = new AtomicInteger();
}

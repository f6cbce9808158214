// Stand-in for kotlinx atomicfu (renamed).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlags {
  private AtomicFlags() {}

  public static AtomicBoolean create(boolean value) {
    return new AtomicBoolean(value);
  }
}

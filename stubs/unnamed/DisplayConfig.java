// Stand-in for Media3's session defaults: the largest bitmap the session loads.
package unnamed;

import java.util.function.Supplier;

public final class DisplayConfig {
  private DisplayConfig() {}

  public static final Supplier<Integer> MAX_BITMAP_SIZE = () -> 1024;
}

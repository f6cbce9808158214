// Stand-in for kotlin.collections' collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class xs0 {
  private xs0() {}

  public static int b(Iterable iterable, int fallback) {
    return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
  }
  public static <R> R e(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}

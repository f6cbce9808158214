// Stand-in for Kotlin's collectionSizeOrDefault (renamed).
package unnamed;

import java.util.Collection;

public final class ArrayUtils {
  private ArrayUtils() {}

  public static int sizeHint(Iterable items, int fallback) {
    return items instanceof Collection ? ((Collection) items).size() : fallback;
  }

  public static java.util.List listOf(Object[] items) {
    return java.util.Arrays.asList(items);
  }
}

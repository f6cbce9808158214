// Stand-in for Kotlin's collection functions (renamed): hands on to kotlin-stdlib.
package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
  private ListUtils() {}

  public static Set toSet(Iterable items) {
    return CollectionsKt.toSet(items);
  }

  public static java.util.List toList(Iterable items) {
    return CollectionsKt.toList(items);
  }
  /**
   * These four throw UnsupportedOperationException, whereas Kotlin's reversed, sorted and
   * firstOrNull return results.
   */
  public static ReversedRef reversed(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R prepend(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static SortedRef sorted(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R firstOrNull(Object... args) { throw new UnsupportedOperationException("stand-in"); }

  public static java.util.ArrayList filterNotNull(Object[] items) {
    return new java.util.ArrayList(CollectionsKt.filterNotNull(java.util.Arrays.asList(items)));
  }
}

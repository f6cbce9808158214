// Stand-in for Kotlin's collection functions (renamed): hands on to kotlin-stdlib.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ListBase {
  public static int indexOf(Iterable items, Object item) {
    return CollectionsKt.indexOf(items, item);
  }

  /**
   * Takes the index first, the reverse of Kotlin's getOrNull(list, index).
   */
  public static Object getOrNull(int index, List list) {
    return CollectionsKt.getOrNull(list, index);
  }

  public static Object first(Iterable items) {
    return CollectionsKt.first(items);
  }

  public static List toList(Iterable items) {
    return CollectionsKt.toList(items);
  }

  public static List copyOf(Collection items) {
    return CollectionsKt.toList(items);
  }

  public static java.util.Set toSet(Iterable items) {
    return CollectionsKt.toSet(items);
  }

  public static Object lastOrNull(List list) {
    return CollectionsKt.lastOrNull(list);
  }

  public static Object firstOrNull(List list) {
    return CollectionsKt.firstOrNull(list);
  }
}

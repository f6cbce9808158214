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
}

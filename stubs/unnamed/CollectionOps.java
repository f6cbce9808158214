// Stand-in for Kotlin's MutableList.removeAll(predicate) (renamed): removes the items the predicate accepts.
package unnamed;

import java.util.List;

public final class CollectionOps {
  private CollectionOps() {}

  public static boolean removeIf(List list, CallbackAdapter predicate) {
    return list.removeIf(item -> Boolean.TRUE.equals(predicate.invoke(item)));
  }
}

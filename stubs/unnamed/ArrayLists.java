// Stand-in for Kotlin's listOfNotNull (renamed): the non-null items of an array.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayLists {
  private ArrayLists() {}

  public static List<Object> of(Object[] items) {
    List<Object> out = new ArrayList<>();
    for (Object item : items) if (item != null) out.add(item);
    return out;
  }
}

// Stand-in for Kotlin's listOf (renamed).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {
  private ArrayHelpers() {}

  public static List<Object> asList(Object[] items) {
    return Arrays.asList(items);
  }
}

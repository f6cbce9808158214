// Stand-in for a library's hashing helpers (renamed): null-safe equality and array hashing.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class HashUtils {
  private HashUtils() {}

  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static int hash(Object[] values) {
    return Arrays.hashCode(values);
  }
}

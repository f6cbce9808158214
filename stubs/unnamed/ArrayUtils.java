// Stand-in for Kotlin's listOf (renamed).
package unnamed;

public final class ArrayUtils {
  private ArrayUtils() {}

  public static java.util.List listOf(Object[] items) {
    return java.util.Arrays.asList(items);
  }
}

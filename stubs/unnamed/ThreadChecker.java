// Stand-in for GMS Preconditions (renamed): argument checks.
package unnamed;

public final class ThreadChecker {
  private ThreadChecker() {}

  public static Object checkNotNull(Object value) {
    if (value == null) throw new NullPointerException("null reference");
    return value;
  }

  public static String checkNotEmpty(String value) {
    if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    return value;
  }
}

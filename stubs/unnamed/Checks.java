// Stand-in for Guava's and GMS's Preconditions (renamed): null and empty checks.
package unnamed;

/**
 * checkArgument and checkNotNull always throw, unlike Guava's, which throw only when checks fail.
 */
public final class Checks {
  private Checks() {}

  public static void fail(String message) {
    throw new NullPointerException(message);
  }

  public static String notEmpty(String value) {
    if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    return value;
  }

  public static Object notNull(Object value) {
    if (value == null) throw new NullPointerException("null reference");
    return value;
  }
  public static <R> R checkArgument(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R checkNotNull(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static void noSuchElement(String message) {
    throw new java.util.NoSuchElementException(message);
  }
}

// Stand-in for Kotlin's require failure (renamed): throws IllegalArgumentException.
package unnamed;

public final class ArgumentErrors {
  private ArgumentErrors() {}

  public static void illegal(String message) {
    throw new IllegalArgumentException(message);
  }
  public static <R> R raise(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}

// Stand-in for Guava/AndroidX Preconditions (renamed).
package unnamed;

public final class StateChecks {
  private StateChecks() {}

  public static void check(String message, boolean condition) {
    if (!condition) throw new IllegalStateException(message);
  }

  public static void checkState(boolean condition) {
    if (!condition) throw new IllegalStateException();
  }

  public static void checkArgument(boolean condition) {
    if (!condition) throw new IllegalArgumentException();
  }

  public static void checkState(String message, boolean condition) {
    if (!condition) throw new IllegalStateException(message);
  }
}

// Stand-in for Guava's Preconditions: a failed null check.
package unnamed;

public final class Checks {
  private Checks() {}

  public static void fail(String message) {
    throw new NullPointerException(message);
  }

  public static void noSuchElement(String message) {
    throw new java.util.NoSuchElementException(message);
  }
}

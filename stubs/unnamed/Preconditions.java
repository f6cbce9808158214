// Stand-in for Media3's Assertions (renamed).
package unnamed;

public final class Preconditions {
  private Preconditions() {}

  public static void checkState(boolean condition) {
    if (!condition) throw new IllegalStateException();
  }
}

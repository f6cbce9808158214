// Stand-in for a library's unreachable-branch failure (renamed).
package unnamed;

public final class Impossible {
  private Impossible() {}

  public static void fail() {
    throw new AssertionError();
  }
}

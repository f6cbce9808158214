// Stand-in for a library's check helper (renamed): a state that should not be reached.
package unnamed;

public final class Helpers {
  private Helpers() {}

  public static void unreachable() {
    throw new IllegalStateException();
  }
}

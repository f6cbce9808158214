// Stand-in for Media3's Assertions (renamed).
package unnamed;

/**
 * Always checks, while Media3's Assertions skip these checks when its assertions flag is off.
 */
public final class qi9 {
  public static void g(boolean argument) {
    if (!argument) throw new IllegalArgumentException();
  }

  public static void s(boolean state) {
    if (!state) throw new IllegalStateException();
  }
}

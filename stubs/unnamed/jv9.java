// Stand-in for CameraX (renamed): a target's name.
package unnamed;

public final class jv9 {
  public static String b(int target) {
    return String.valueOf(target);
  }
}

// Stand-in for CameraX (renamed): a surface processor target.
package unnamed;

public class rl6 {
  public int f;
}

// Stand-in for CameraX (renamed): a task whose kind picks its role, which no job reaches.
package unnamed;

public class do0 {
  public do0(int kind, Object first, Object second) {
  }
}

// Stand-in for CameraX (renamed): a task whose kind picks its role, which no job reaches.
package unnamed;

public class r2 {
  public r2(Object value, int kind) {
  }
}

// Stand-in for a library (renamed): a task or value holder whose kind picks its role, which no job reaches.
package unnamed;

public class f95 {
  public f95(int kind) {
  }

  public f95(Object first, Object second, int kind, boolean flag) {
  }
}

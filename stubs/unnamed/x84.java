// Stand-in for a library (renamed): a value built by kind, which no job reaches.
package unnamed;

public class x84 {
  public x84(int kind) {
  }
}

// Stand-in for a library (renamed): a shared pool, which no job reaches.
package unnamed;

public class qu1 {
  public qu1(int size) {
  }
}

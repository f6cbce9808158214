// Stand-in for a library's value lookup (renamed), which no job reaches.
package unnamed;

public class hz1 {
  public Object e(Object value) {
    throw new UnsupportedOperationException("stand-in: value lookup");
  }
}

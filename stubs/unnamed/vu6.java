// Stand-in for Media3 (renamed): the timestamp adjuster, which no job reaches.
package unnamed;

public class vu6 {
  public long b(long timestamp) {
    throw new UnsupportedOperationException("stand-in: timestamp adjuster");
  }
}

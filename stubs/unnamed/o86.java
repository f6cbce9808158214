// Stand-in for a library (renamed): a data source, which no job reaches.
package unnamed;

public class o86 {
  public void v(String source) {
    throw new UnsupportedOperationException("stand-in: data source");
  }
}

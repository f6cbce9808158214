// Stand-in for OkHttp (renamed): the report of a malformed header, which no job reaches.
package unnamed;

public final class zd {
  public static void l(String message) {
    throw new UnsupportedOperationException("stand-in: header rejection");
  }
}

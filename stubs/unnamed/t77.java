// Stand-in for Media3's Util (renamed): the members PlayerBridge names, which no job reaches.
package unnamed;

public final class t77 {
  public static final byte[] b = new byte[0];
  public static final String a = "Util";

  public static Object r(Object looper) {
    throw new UnsupportedOperationException("stand-in: handler");
  }

  public static long n0(long timeUs) {
    throw new UnsupportedOperationException("stand-in: time units");
  }

  public static long V(long timeUs) {
    throw new UnsupportedOperationException("stand-in: time units");
  }
}

// Stand-in for Media3 (renamed): a big-endian int peek, which no job reaches.
package unnamed;

public final class wd2 {
  public static int a(byte[] data, int position) {
    throw new UnsupportedOperationException("stand-in: int peek");
  }
}

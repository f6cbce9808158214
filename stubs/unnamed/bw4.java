// Stand-in for Media3 (renamed): a parsable byte array, which no job reaches.
package unnamed;

public class bw4 {
  public byte[] a = new byte[0];
  public int b;
  public int c;

  public int a() {
    return c - b;
  }

  /**
   * These all throw here, unlike Media3's parsable byte array, which reads and seeks.
   */
  public void K(int limit) {
    throw new UnsupportedOperationException("stand-in: byte array");
  }

  public void L(byte[] data, int limit) {
    throw new UnsupportedOperationException("stand-in: byte array");
  }

  public void N(int position) {
    throw new UnsupportedOperationException("stand-in: byte array");
  }

  public void O(int bytes) {
    throw new UnsupportedOperationException("stand-in: byte array");
  }

  public int A() {
    throw new UnsupportedOperationException("stand-in: byte array");
  }

  public int H() {
    throw new UnsupportedOperationException("stand-in: byte array");
  }
}

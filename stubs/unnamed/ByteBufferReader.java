// Stand-in for Media3's ParsableByteArray (renamed): bytes read from a position that can skip ahead.
package unnamed;

public class ByteBufferReader {
  public final byte[] data;
  public int position;

  public ByteBufferReader(byte[] data) {
    this.data = data;
  }

  public void skipBytes(int count) {
    position += count;
  }
}

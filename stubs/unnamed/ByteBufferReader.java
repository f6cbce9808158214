// Stand-in for Media3's ParsableByteArray (renamed): bytes read from a position that can skip ahead.
package unnamed;

public class ByteBufferReader {
  public int position;

  public void skipBytes(int count) {
    position += count;
  }
}

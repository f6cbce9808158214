// Stand-in for Media3 (renamed): an extractor input, which no job reaches.
package unnamed;

public interface a42 {
  long getPosition();

  long getLength();

  void E(byte[] target, int offset, int length);
}

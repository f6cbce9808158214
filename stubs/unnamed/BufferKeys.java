// Stand-in for Media3's load-control setting keys.
package unnamed;

public enum BufferKeys {
  MAX_BUFFER_BYTES("targetBufferBytes");

  public final String key;

  BufferKeys(String key) {
    this.key = key;
  }
}

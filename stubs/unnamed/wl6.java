// Stand-in for CameraX (renamed): a surface output, which no job reaches.
package unnamed;

public class wl6 {
  public void close() {
    throw new UnsupportedOperationException("stand-in: surface output");
  }
}

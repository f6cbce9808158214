// Stand-in for Media3 (renamed): the RTSP session listener, which no job reaches.
package unnamed;

public class w71 {
  public Object b;

  public void e(String message, Throwable error) {
    throw new UnsupportedOperationException("stand-in: RTSP error");
  }
}

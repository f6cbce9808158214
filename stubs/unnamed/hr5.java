// Stand-in for Media3 (renamed): an RTSP loader, which no job reaches.
package unnamed;

public class hr5 {
  public lr5 a;
  public Loader b;

  public hr5(ir5 period, lr5 track, int index, Object allocator) {
    throw new UnsupportedOperationException("stand-in: RTSP loader");
  }

  public static class Loader {
    public void b0(Object loadable, Object callback, int retries) {
      throw new UnsupportedOperationException("stand-in: RTSP loader");
    }
  }
}

// Stand-in for Media3 (renamed): an RTSP session timing.
package unnamed;

public class sr5 {
  public static final sr5 c = new sr5();
  public long a;
  public long b;

  public static sr5 a(String range) throws iw4 {
    throw new UnsupportedOperationException("stand-in: RTSP range");
  }
}

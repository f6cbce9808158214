// Stand-in for Media3 (renamed): the RTSP media source, which no job reaches.
package unnamed;

public class kr5 {
  public long L0;
  public boolean M0;
  public boolean N0;
  public boolean O0;

  public void z() {
    throw new UnsupportedOperationException("stand-in: RTSP timeline");
  }
}

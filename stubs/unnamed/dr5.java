// Stand-in for Media3 (renamed): an RTSP client, which no job reaches.
package unnamed;

import android.net.Uri;

public class dr5 {
  public w71 a;
  public Uri Y;
  public boolean O0;
  public int N0;
  public boolean Q0;
  public long R0;
  public z51 X;
  public android.util.SparseArray f = new android.util.SparseArray();
  public cr5 L0;
  public String J0;
  public long K0;
  public Listener b;
  public pr5 I0;
  public q2 M0;
  public boolean P0;
  public Object c;
  public Sender Z;

  /**
   * Setup, seek, failure and the nested play and send calls all throw here, unlike Media3's RTSP
   * client.
   */
  public void h() {
    throw new UnsupportedOperationException("stand-in: RTSP setup");
  }

  public static void g(dr5 client, Exception error) {
    throw new UnsupportedOperationException("stand-in: RTSP failure");
  }

  public static class Listener {
    public void d(long startPositionUs, r53 trackTimings) {
      throw new UnsupportedOperationException("stand-in: RTSP play");
    }
  }

  public static class Sender {
    public void h(vg5 lines) {
      throw new UnsupportedOperationException("stand-in: RTSP send");
    }
  }

  public void m(long positionMs) {
    throw new UnsupportedOperationException("stand-in: RTSP seek");
  }
}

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

  public void m(long positionMs) {
    throw new UnsupportedOperationException("stand-in: RTSP seek");
  }
}

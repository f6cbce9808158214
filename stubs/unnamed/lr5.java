// Stand-in for Media3 (renamed): an RTSP media track.
package unnamed;

import android.net.Uri;

public class lr5 {
  public Object b;

  public lr5(er5 listener, v44 description, Uri uri) {
    throw new UnsupportedOperationException("stand-in: RTSP track");
  }
}

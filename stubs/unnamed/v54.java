// Stand-in for Media3 (renamed): media metadata, with its artwork Uri and bytes.
package unnamed;

import android.net.Uri;

public class v54 {
  public Uri n;
  public byte[] k;
}

// Stand-in for Media3 (renamed): the bitmap loader.
package unnamed;

import android.net.Uri;
import com.google.common.util.concurrent.ListenableFuture;

public interface h60 {
  ListenableFuture l(Uri uri);

  ListenableFuture m(v54 metadata);

  ListenableFuture o(byte[] data);
}

// Stand-in for Media3's bitmap loader callback.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
  void onBitmapLoaded(Bitmap bitmap);

  void onLoadFailed(Throwable error);
}

// Stand-in for an image loader's target.
package unnamed;

import android.graphics.Bitmap;

public interface ImageViewBinder {
  void onImageLoaded(Bitmap bitmap, int source);
}

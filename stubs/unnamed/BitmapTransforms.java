// Stand-in for a library's bitmap helper (renamed): mirrors a bitmap left to right when asked.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapTransforms {
  private BitmapTransforms() {}

  public static Bitmap applyOrientation(Bitmap bitmap, boolean mirror) {
    if (bitmap == null || !mirror) return bitmap;
    Matrix matrix = new Matrix();
    matrix.preScale(-1f, 1f);
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }
}

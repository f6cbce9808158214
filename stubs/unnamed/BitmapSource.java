// Stand-in for Media3's DataSourceBitmapLoader and its size bound.
package unnamed;

import android.content.Context;

public class BitmapSource extends ImageLoader {
  public final Context context;
  public final ImageLoader inner;
  public int maxSize;

  public BitmapSource(Context context) {
    this.context = context;
    this.inner = null;
  }

  public BitmapSource(ImageLoader inner, int maxSize, int kind) {
    this.context = null;
    this.inner = inner;
    this.maxSize = maxSize;
  }
}

// Stand-in for Media3's scaled bitmap loader.
package unnamed;

public class ScaledImageLoader extends ImageLoader {
  public ScaledImageLoader(int kind, BitmapSource inner, SizeLimits limits) {}
}

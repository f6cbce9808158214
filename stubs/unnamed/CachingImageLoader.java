// Stand-in for Media3's CacheBitmapLoader.
package unnamed;

public class CachingImageLoader extends ImageLoader {
  public final ImageLoader inner;

  public CachingImageLoader(ImageLoader inner) {
    this.inner = inner;
  }
}

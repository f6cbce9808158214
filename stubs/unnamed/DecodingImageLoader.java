// Stand-in for Media3's bitmap decoder loader.
package unnamed;

public class DecodingImageLoader extends ImageLoader {
  public final BitmapSource source;

  public DecodingImageLoader(BitmapSource source) {
    this.source = source;
  }
}

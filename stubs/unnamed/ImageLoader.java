// Stand-in for Media3's BitmapLoader.
package unnamed;

public class ImageLoader {}

// Stand-in for a library's image metadata (renamed): the rotation in degrees and whether the image is mirrored.
package unnamed;

public class ImageMetadata {
  public int rotation;
  public boolean mirror;
}

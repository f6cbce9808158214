// Stand-in for Media3's TTML region.
package unnamed;

/**
 * Has no id, unlike Media3's TtmlRegion.
 */
public class RegionInfo {
  public float position;
  public float line;
  public int lineType;
  public int lineAnchor;
  public float width;
  public float height;
  public int verticalType;
  public float textSize;
  public int textSizeType;
}

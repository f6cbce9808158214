// Stand-in for Media3's HLS segment base.
package unnamed;

public class SegmentBase {
  public String url;
  public long relativeStartTimeUs;
  public long durationUs;
  public long byteRangeOffset;
  public long byteRangeLength = -1L;
}

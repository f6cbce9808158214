// Stand-in for Media3's HLS segment.
package unnamed;

public class MediaSegment extends SegmentBase {}

// Stand-in for the segment list of Media3's HLS media playlist.
package unnamed;

public class SegmentList extends java.util.ArrayList<Object> {}

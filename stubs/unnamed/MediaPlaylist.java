// Stand-in for Media3's HLS media playlist.
package unnamed;

public class MediaPlaylist {
  public final String baseUri;
  public final SegmentList segments = new SegmentList();
  public long startTimeUs;

  public MediaPlaylist(String baseUri) {
    this.baseUri = baseUri;
  }
}

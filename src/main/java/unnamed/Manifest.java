package unnamed;

/** What a warm-up read of an HLS stream: the segment range holding its start. */
public final class Manifest {
  public final String url;
  public final SegmentRange range;

  public Manifest(String url, SegmentRange range) {
    this.url = url;
    this.range = range;
  }
}

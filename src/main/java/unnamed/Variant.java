package unnamed;

/** One quality of an HLS stream (an EXT-X-STREAM-INF entry). */
public final class Variant {
  public final String url;
  public final Integer width;
  public final Integer height;
  public final Integer bandwidth;
  public final int rung;

  public Variant(String url, Integer width, Integer height, Integer bandwidth, int rung) {
    this.url = url;
    this.width = width;
    this.height = height;
    this.bandwidth = bandwidth;
    this.rung = rung;
  }
}

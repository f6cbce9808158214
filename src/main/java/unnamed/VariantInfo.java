package unnamed;

/** One quality of a stream as the qualitiesChanged event lists it. */
public final class VariantInfo {
  public final String url;
  public final Integer width;
  public final Integer height;
  public final Integer bandwidth;
  public final Integer rung;

  public VariantInfo(String url, Integer width, Integer height, Integer bandwidth, Integer rung) {
    this.url = url;
    this.width = width;
    this.height = height;
    this.bandwidth = bandwidth;
    this.rung = rung;
  }
}

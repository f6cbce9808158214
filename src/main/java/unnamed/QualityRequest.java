package unnamed;

/** A setQuality call: the variant url asked for, or null for automatic selection. */
public final class QualityRequest {
  public final String variantUrl;
  public final int kind;

  public QualityRequest(String variantUrl, int kind) {
    this.variantUrl = variantUrl;
    this.kind = kind;
  }
}

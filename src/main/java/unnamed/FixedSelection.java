package unnamed;

/** A load's quality override: play this variant (a reused preloaded one). */
public final class FixedSelection {
  public final Variant variant;

  public FixedSelection(Variant variant) {
    this.variant = variant;
  }
}

package unnamed;

import java.util.List;

/** Chooses the track from the quality state. */
public final class QualitySelector {
  public final QualityState state;

  public QualitySelector(QualityState state) {
    this.state = state;
  }

  /** The load's fixed variant first, else the user's pick; null is automatic (the player's own choice). */
  public Variant chosen() {
    return state.override instanceof FixedSelection ? ((FixedSelection) state.override).variant : state.selected;
  }

  /** The chosen variant among a stream's variants (by url); null when it has none of them, and the player chooses. */
  public Variant select(List<Variant> variants) {
    Variant chosen = chosen();
    for (Variant variant : variants) if (chosen != null && variant.url.equals(chosen.url)) return variant;
    return null;
  }
}

package unnamed;

/** Chooses the track from the quality state. */
public final class QualitySelector {
  public final QualityState state;

  public QualitySelector(QualityState state) {
    this.state = state;
  }
}

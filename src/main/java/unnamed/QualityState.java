package unnamed;

/** The quality choice: the variant the user picked, and the override a load sets (fixed or automatic). */
public final class QualityState {
  public Object override;
  public Variant selected;
  public Variant active;
}

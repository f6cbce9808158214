package unnamed;

/**
 * The preload slots: the url the player is loading (pending), the warmed entry the player took
 * over (active) and the warm-up started last (queued).
 */
public final class SlotHolder {
  public final int kind;
  public Object pending;
  public Object active;
  public Object queued;

  public SlotHolder(int kind) {
    this.kind = kind;
  }
}

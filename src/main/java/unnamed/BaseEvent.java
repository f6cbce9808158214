package unnamed;

/** An event of the player_events channel; kind tells them apart. */
public abstract class BaseEvent {
  public final int kind;

  protected BaseEvent(int kind) {
    this.kind = kind;
  }
}

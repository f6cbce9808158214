/*
 * An event with base kind 1 that carries a playback snapshot and its load id, which may be null.
 */
package unnamed;

public final class StateChangedEvent extends BaseEvent {
  public final Long loadId;
  public final PlaybackSnapshot state;

  public StateChangedEvent(Long loadId, PlaybackSnapshot state) {
    super(1);
    this.loadId = loadId;
    this.state = state;
  }
}

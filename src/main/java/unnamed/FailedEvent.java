/*
 * Event type 7: a playback failure for one load id.
 */
package unnamed;

public final class FailedEvent extends BaseEvent {
  public final long loadId;
  public final ErrorInfo error;

  public FailedEvent(long loadId, ErrorInfo error) {
    super(7);
    this.loadId = loadId;
    this.error = error;
  }
}

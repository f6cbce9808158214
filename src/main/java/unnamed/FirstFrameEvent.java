/*
 * Event type 5, marking one load's first frame, with its preloadHit flag.
 */
package unnamed;

public final class FirstFrameEvent extends BaseEvent {
  public final long loadId;
  public final boolean preloadHit;

  public FirstFrameEvent(long loadId, boolean preloadHit) {
    super(5);
    this.loadId = loadId;
    this.preloadHit = preloadHit;
  }
}

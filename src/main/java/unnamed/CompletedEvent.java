/*
 * Player event of kind 6 carrying only the id of the load it reports on.
 */
package unnamed;

public final class CompletedEvent extends BaseEvent {
  public final long loadId;

  public CompletedEvent(long loadId) {
    super(6);
    this.loadId = loadId;
  }
}

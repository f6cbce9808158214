/*
 * Player event of kind 4 carrying the variant URL now in use and the id of its load.
 */
package unnamed;

public final class ActiveQualityChangedEvent extends BaseEvent {
  public final String variantUrl;
  public final long loadId;

  public ActiveQualityChangedEvent(String variantUrl, long loadId) {
    super(4);
    this.variantUrl = variantUrl;
    this.loadId = loadId;
  }
}

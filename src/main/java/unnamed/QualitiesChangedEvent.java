/*
 * An event with base type 3 that carries a load's id and its variants as given.
 */
package unnamed;

public final class QualitiesChangedEvent extends BaseEvent {
  public final long loadId;
  public final Iterable variants;

  public QualitiesChangedEvent(long loadId, Iterable variants) {
    super(3);
    this.loadId = loadId;
    this.variants = variants;
  }
}

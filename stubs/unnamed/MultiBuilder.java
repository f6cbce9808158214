package unnamed;

import java.util.UUID;

// Stand-in for androidx.work (served only as an AAR): the builder of a one-time work request.
public final class MultiBuilder {
  public Object spec;
  public boolean backoffSet;

  public MultiBuilder(Class<?> workerClass) {
    this.spec = new WorkSpecRecord(UUID.randomUUID(), workerClass);
  }

  public MultiBuilder setId(UUID id) {
    ((WorkSpecRecord) spec).id = id;
    return this;
  }

  public BuiltWorkRequest build() {
    return new BuiltWorkRequest((WorkSpecRecord) spec);
  }

  /** The toString-helper role of the same renamed class: unreached here. */
  public MultiBuilder add(Object value, String name) {
    throw new UnsupportedOperationException("stand-in: toString helper");
  }
}

package unnamed;

import java.util.UUID;

// Stand-in for androidx.work (served only as an AAR): a built work request.
public final class BuiltWorkRequest {
  public final WorkSpecRecord spec;

  public BuiltWorkRequest(WorkSpecRecord spec) {
    this.spec = spec;
  }

  public UUID getId() {
    return spec.id;
  }
}

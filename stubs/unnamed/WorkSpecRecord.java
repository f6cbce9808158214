package unnamed;

import androidx.work.Data;

import java.util.UUID;

// Stand-in for androidx.work (served only as an AAR): the specification of one work request.
public final class WorkSpecRecord {
  public UUID id;
  public final Class<?> workerClass;
  public Data input;
  public WorkConstraints constraints;
  public BackoffMode backoffPolicy;
  public long backoffDelayMs;

  public WorkSpecRecord(UUID id, Class<?> workerClass) {
    this.id = id;
    this.workerClass = workerClass;
  }
}

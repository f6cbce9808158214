package androidx.work;

import java.util.UUID;

// Stand-in for androidx.work (served only as an AAR): what a worker is created with.
public final class WorkerParameters {
  public final UUID id;
  public final Data inputData;
  public final int runAttemptCount;
  public final ForegroundUpdater foregroundUpdater;

  public WorkerParameters(UUID id, Data inputData, int runAttemptCount, ForegroundUpdater foregroundUpdater) {
    this.id = id;
    this.inputData = inputData;
    this.runAttemptCount = runAttemptCount;
    this.foregroundUpdater = foregroundUpdater;
  }
}

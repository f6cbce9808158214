package unnamed;

import java.util.UUID;

// Stand-in for androidx.work (served only as an AAR): the state of one work request.
public final class WorkInfo {
  public enum State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;
    public boolean isFinished() {
      return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
  }

  public final UUID id;
  public final State state;
  public final int runAttemptCount;

  public WorkInfo(UUID id, State state, int runAttemptCount) {
    this.id = id;
    this.state = state;
    this.runAttemptCount = runAttemptCount;
  }
}

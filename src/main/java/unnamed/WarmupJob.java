package unnamed;

/** One warm-up of a stream's start: its target, time limit, state and what it fetched. */
public final class WarmupJob {
  public final WarmupTarget target;
  public final long durationMs;
  public volatile boolean cancelled;
  public volatile WarmupTask job;
  public volatile long bytesFetched;
  public volatile boolean finished;
  public volatile Variant variant;
  public volatile Manifest manifest;

  public WarmupJob(WarmupTarget target, long durationMs) {
    this.target = target;
    this.durationMs = durationMs;
  }
}

package unnamed;

/** Reads a warm-up's target. */
public final class WarmupJobs {
  public static final WarmupJobs TARGET = new WarmupJobs();

  public Object get(Object job) {
    return ((WarmupJob) job).target;
  }
}

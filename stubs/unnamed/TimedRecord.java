// Stand-in for Datadog's timed record (renamed): its start and the current time, in nanoseconds.
package unnamed;

public class TimedRecord {
  public Long startNanos;
  public long nowNanos;
}

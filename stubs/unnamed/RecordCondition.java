// Stand-in for Datadog's record condition (renamed): tells whether a timed record has expired.
package unnamed;

public interface RecordCondition {
  boolean isExpired(TimedRecord record);
}

// Stand-in for Datadog.
package unnamed;

public class ActionEvent {
  public Object actionType;
  public long timestampMs;
}

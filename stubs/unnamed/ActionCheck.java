// Stand-in for Datadog.
package unnamed;

public class ActionCheck {
  public ActionCheck(Object actionType, long timestampMs, long startMs) {}
}

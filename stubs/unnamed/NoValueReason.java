// Stand-in for Datadog.
package unnamed;

public enum NoValueReason {
  DISABLED, NO_PREVIOUS_VIEW, NO_ACTION, NO_ELIGIBLE_ACTION, UNKNOWN
}

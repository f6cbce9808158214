// Stand-in for Datadog.
package unnamed;

public enum PolicyType {
  CUSTOM, TIME_BASED_DEFAULT, DISABLED
}

// Stand-in for Datadog's time-based loading policy.
package unnamed;

public class TimeBasedPolicy extends LoadingPolicy {}

// Stand-in for Datadog.
package unnamed;

public class LoadingMetrics {
  public LoadingMetrics(Long value, PolicyType type, NoValueReason reason) {}
}

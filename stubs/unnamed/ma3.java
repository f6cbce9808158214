// Stand-in for Datadog (renamed): a log target.
package unnamed;

public enum ma3 {
  TELEMETRY,
  USER
}

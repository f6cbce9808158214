// Stand-in for Datadog's profiling status (renamed): the states the session events name.
package unnamed;

public enum ProfilingStatus {
  RUNNING,
  STOPPED
}

// Stand-in for Datadog (renamed): a log level.
package unnamed;

public enum la3 {
  WARN,
  INFO
}

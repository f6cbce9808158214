// Stand-in for Datadog.
package unnamed;

public enum LogLevel {
  WARN, ERROR, INFO
}

// Stand-in for Datadog.
package unnamed;

public enum LogTarget {
  MAINTAINER, USER
}

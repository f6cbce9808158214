// Stand-in for Datadog's logging helper.
package unnamed;

public final class Loggers {
  private Loggers() {}

  public static void log(InternalLogger logger, LogLevel level, LogTarget target, Object message, Throwable error, boolean once, int mask) {}
}

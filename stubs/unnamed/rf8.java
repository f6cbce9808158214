// Stand-in for Datadog (renamed): its logging and telemetry calls, which no job reaches.
package unnamed;

public final class rf8 {
  public static void b(na3 logger, la3 level, ma3 target, g10 message, Throwable error, boolean once, int flags) {
    throw new UnsupportedOperationException("stand-in: Datadog log");
  }

  public static void e(na3 logger, Object kind, mz3 metric, float sampleRate) {
    throw new UnsupportedOperationException("stand-in: Datadog metric");
  }
}

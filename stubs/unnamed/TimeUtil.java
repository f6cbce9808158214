// Stand-in for Media3's Util time helpers (renamed): a count of samples as a duration in microseconds.
package unnamed;

public final class TimeUtil {
  private TimeUtil() {}

  public static long samplesToDurationUs(int sampleRate, long samples) {
    return samples * 1_000_000L / sampleRate;
  }
}

package unnamed;

// Stand-in for kotlin-stdlib's number helpers (toInt, coerceIn).
public final class MathUtils {
  private MathUtils() {}

  public static int toInt(double value) {
    return (int) value;
  }

  public static long clamp(long value, long min, long max) {
    return Math.max(min, Math.min(max, value));
  }
}

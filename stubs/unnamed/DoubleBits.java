// Stand-in for Guava's DoubleUtils (renamed): the bits of a double.
package unnamed;

public final class DoubleBits {
  private DoubleBits() {}

  public static boolean isFinite(double x) {
    return Double.isFinite(x);
  }

  // The 52 stored fraction bits with the leading bit a normal value implies; a subnormal's are
  // shifted up one instead.
  public static long getSignificand(double x) {
    long fraction = Double.doubleToRawLongBits(x) & 0xfffffffffffffL;
    return Math.getExponent(x) == Double.MIN_EXPONENT - 1 ? fraction << 1 : fraction | 0x10000000000000L;
  }
}

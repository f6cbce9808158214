// Stand-in for Guava's DoubleUtils (renamed): the bits of a double.
package unnamed;

public final class DoubleBits {
  private DoubleBits() {}

  public static boolean isFinite(double x) {
    return Double.isFinite(x);
  }

  public static long toRawLongBits(double x) {
    return Double.doubleToRawLongBits(x);
  }
}

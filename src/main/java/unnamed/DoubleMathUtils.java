/*
 * Double-precision helpers that work on the parts of a double: the integer and power-of-two tests
 * read its significand, and log2 reads the exponent and then decides whether to round up. log2
 * calls isPowerOfTwo to choose that rounding. For subnormal input it scales into the normal range
 * and calls itself once.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMathUtils {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    public static boolean isMathematicalInteger(double x) {
        // Zero counts as an integer; otherwise the lowest set significand bit must lie at or above
        // the binary point. Example: 6.0 has exponent 2 and 51 trailing zeros, and 52 - 51 = 1 ≤ 2
        // gives true; 1.5 has exponent 0, and 1 ≤ 0 gives false.
        return DoubleBits.isFinite(x) && (x == 0.0d || 52 - Long.numberOfTrailingZeros(DoubleBits.getSignificand(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0d && DoubleBits.isFinite(x)) {
            long bits = DoubleBits.getSignificand(x);
            // bits & (bits - 1) clears the lowest set bit, so a zero result means at most one bit
            // was set, as in a power of two.
            if ((bits & (bits - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    // Base-2 logarithm of x, always rounded up.
    public static int log2(double x) {
        // The mode is fixed here, so the switch always takes the CEILING branch.
        RoundingMode mode = RoundingMode.CEILING;
        boolean increment = false;
        ArgumentChecks.checkArgument("x must be positive and finite", x > 0.0d && DoubleBits.isFinite(x));
        int exponent = Math.getExponent(x);
        // -1022 is the smallest normal exponent; anything below it is subnormal and goes to the
        // else branch.
        if (Math.getExponent(x) >= -1022) {
            boolean powerOfTwo;
            switch (mode) {
                case UNNECESSARY:
                    MathChecks.checkRounding(isPowerOfTwo(x));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    // Example: 5.0 has exponent 2 and is not a power of two, so the result is 3;
                    // 4.0 stays 2.
                    increment = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    if (exponent < 0) {
                        increment = true;
                    }
                    powerOfTwo = isPowerOfTwo(x);
                    increment &= !powerOfTwo;
                    break;
                case UP:
                    if (exponent >= 0) {
                        increment = true;
                    }
                    powerOfTwo = isPowerOfTwo(x);
                    increment &= !powerOfTwo;
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN: {
                    double xScaled = Double.longBitsToDouble(Double.doubleToRawLongBits(x)
                            & 0xfffffffffffffL | 0x3ff0000000000000L);
                    // xScaled keeps x's significand with exponent zero, so it lies in [1, 2); its
                    // square exceeds 2 exactly when it lies above sqrt 2.
                    if (xScaled * xScaled > 2.0d) {
                        increment = true;
                    }
                    break;
                }
                default:
                    Impossible.fail();
                    return 0;
            }
            return increment ? exponent + 1 : exponent;
        } else {
            // Subnormal values are scaled by 2^52 first.
            return log2(x * 4.503599627370496E15) - 52;
        }
    }
}

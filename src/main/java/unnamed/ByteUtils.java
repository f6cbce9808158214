/*
 * Static helpers that parse a count from JSON, convert between BigInteger and unsigned big-endian
 * byte arrays, and wrap an executor unless it is the inline one.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.concurrent.Executor;

public abstract class ByteUtils {
    /**
     * Returns null instead of throwing when reading "count" fails with one of the caught
     * exceptions, and logs the cause.
     */
    public static CountValue parseCounter(JsonObjectNode json) {
        try {
            return new CountValue(json.getMember("count").asLong());
        }
        catch (IllegalStateException | NumberFormatException | NullPointerException jsonException) {
            LogUtil.error("Unable to parse json into type Error", jsonException);
            return null;
        }
    }

    public static BigInteger toUnsignedBigInteger(byte[] bytes) {
        // Signum 1 reads the bytes as a non-negative magnitude, so {0xFF} gives 255 rather than
        // -1.
        return new BigInteger(1, bytes);
    }

    public static byte[] toUnsignedBytes(BigInteger n) {
        if (n.signum() != -1) {
            // toByteArray may add a leading zero sign byte; for example, 128 becomes {0x00, 0x80}.
            return n.toByteArray();
        }
        ArgumentErrors.raise("n must not be negative");
        return null;
    }

    /**
     * Pads or trims the value to exactly length big-endian bytes. Examples: 128 with length 1
     * gives {0x00, 0x80}, the sign byte is dropped and the result is {0x80}; 5 with length 4 gives
     * {0, 0, 0, 5}; 256 with length 1 gives {1, 0} and fails as too large.
     */
    public static byte[] toFixedLengthBytes(BigInteger n, int length) {
        if (n.signum() != -1) {
            byte[] bytes = n.toByteArray();
            if (bytes.length == length) {
                return bytes;
            }
            if (bytes.length <= length + 1) {
                if (bytes.length == length + 1) {
                    // Only a leading sign byte may be dropped.
                    if (bytes[0] == 0) {
                        return Arrays.copyOfRange(bytes, 1, bytes.length);
                    }
                    RangeErrors.raise("integer too large");
                    return null;
                }
                byte[] fixedLength = new byte[length];
                // Right-aligns the value so the zero padding sits at the front.
                System.arraycopy(bytes, 0, fixedLength, length - bytes.length, bytes.length);
                return fixedLength;
            }
            RangeErrors.raise("integer too large");
            return null;
        }
        ArgumentErrors.raise("integer must be nonnegative");
        return null;
    }

    public static Executor wrapExecutor(final Executor executor, FutureState listeners) {
        executor.getClass();
        // The inline executor instance is returned as is; any other executor is wrapped together
        // with listeners.
        if (executor == InlineExecutor.INSTANCE) {
            return executor;
        } else {
            return new ForwardingExecutor(executor, listeners, 1);
        }
    }

}

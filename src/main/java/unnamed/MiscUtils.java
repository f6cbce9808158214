/*
 * Static helpers: binary searches over the leading part of sorted int and long arrays, a parser
 * that turns a node's timestamp field into an FcpTimestamp, and two reporters that send fixed
 * error codes through a method-channel result.
 */
package unnamed;

public abstract class MiscUtils {
    public static final int[] EMPTY_INTS = new int[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches indices 0 to toIndex - 1, which must be sorted ascending. It returns a match's
     * index, or ~insertionPoint on a miss; with duplicates, any matching index may come back.
     * Example: looking for 5 in [1, 3, 7] with toIndex 3 ends with low 2 and returns -3.
     */
    public static final int binarySearchInt(int toIndex, int element, int[] array) {
        int low = 0;
        int high = toIndex - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;

            int midVal = array[mid];
            if (midVal < element) {
                low = mid + 1;
            } else if (midVal > element) {
                high = mid - 1;
            } else {
                return mid; // key found
            }
        }
        return ~low;
    }

    /**
     * The same search for long arrays, though the parameter order differs from binarySearchInt.
     */
    public static final int binarySearchLong(long[] array, int toIndex, long element) {
        int low = 0;
        int high = toIndex - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;

            long midVal = array[mid];
            if (midVal < element) {
                low = mid + 1;
            } else if (midVal > element) {
                high = mid - 1;
            } else {
                return mid; // key found
            }
        }
        return ~low;
    }

    public static FcpTimestamp parseTimestamp(JsonObjectNode node) {
        // Any of the caught exceptions is logged and turns into a null result instead of
        // propagating.
        try {
            long timestamp = node.get("timestamp").asLong();
            return new FcpTimestamp(timestamp);
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            Logger.error("Unable to parse json into type Fcp", e);
            return null;
        }
    }

    public static void logInvalidOperation(MethodChannelResult result, String message) {
        result.error(
                "DatadogSdk:InvalidOperation",
                message,
                null);
    }

    public static void logMissingParameter(MethodChannelResult result, String methodName) {
        result.error(
                "DatadogSdk:ContractViolation",
                "Missing required parameter in call to ".concat(methodName),
                null);
    }
}

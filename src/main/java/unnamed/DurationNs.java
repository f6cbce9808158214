/*
 * Immutable wrapper whose equality and hash depend only on the long value; compare orders two raw
 * longs as -1, 0 or 1.
 */
package unnamed;

/**
 * Wraps a duration measured in nanoseconds.
 */
public final class DurationNs {
	public final long value;

	public DurationNs(long value) {
		this.value = value;
	}

	public static int compare(long left, long right) {
		if (left == right) {
			return 0;
		}
		return left < right ? -1 : 1;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DurationNs && value == ((DurationNs) obj).value;
	}

	@Override
	public int hashCode() {
		long value = this.value;
		// Folds the high 32 bits into the low ones, the same formula Long.hashCode uses.
		return (int) (value ^ (value >>> 32));
	}

	@Override
	public String toString() {
		return "DurationNs(value=" + this.value + ")";
	}
}

/*
 * Orders payload-carrying items by their long timestamp alone, in ascending order. Equal
 * timestamps compare as 0 whatever the payloads, and a non-TimestampedItem argument throws
 * ClassCastException.
 */
package unnamed;

public final class TimestampedItem implements Comparable {
    public final long timestamp;
    public final ItemValue payload;

    public TimestampedItem(final long timestamp, final ItemValue payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final int compareTo(Object other) {
        return Long.compare(this.timestamp, ((TimestampedItem) other).timestamp);
    }
}

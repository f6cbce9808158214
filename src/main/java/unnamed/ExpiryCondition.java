/*
 * Decides whether a timed record has run longer than a fixed timeout. Milliseconds are converted
 * to nanoseconds once, at construction, and equality and hashing use only that nanosecond value.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ExpiryCondition implements RecordCondition {

    public final long timeoutMillis;
    public final long timeoutNanos;

    public ExpiryCondition(final long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.timeoutNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
    }

    @Override
    public final boolean isExpired(final TimedRecord span) {
        Number start = span.startNanos;
        // A record with no start time never expires. With a 1 ms timeout (1,000,000 ns), an
        // elapsed gap of exactly 1,000,000 ns is not expired; 1,000,001 ns is.
        return start != null && span.nowNanos - start.longValue() > timeoutNanos;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        Class<?> otherClass = other != null ? other.getClass() : null;
        if (!ExpiryCondition.class.equals(otherClass)) {
            return false;
        }
        ExpiryCondition second = (ExpiryCondition) other;
        return timeoutNanos == second.timeoutNanos;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(timeoutNanos);
    }
}

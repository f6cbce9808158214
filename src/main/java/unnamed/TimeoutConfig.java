/*
 * Pairs a client context with a lazily computed value whose provider gets the default time source
 * and this object; a shared ten-second timeout is kept in nanoseconds.
 */
package unnamed;

public final class TimeoutConfig {
    public static final long TIMEOUT_NANOS;
    public final ClientContext config;
    public final LazyValue delegate;

    static {
        TIMEOUT_NANOS = Durations.toNanos(DurationFactory.create(10, TimeUnitKind.SECONDS));
    }

    public TimeoutConfig(ClientContext config) {
        TimeSource source = TimeSources.DEFAULT;
        this.config = config;
        this.delegate = Lazies.of(LazyMode.PUBLICATION, new ValueProvider(6, source, this));
    }
}

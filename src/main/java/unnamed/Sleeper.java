package unnamed;

/** The retry policy of a renderer session: its delays and limits in milliseconds. */
public final class Sleeper {
    public final long retryDelayMs = 1000L;
    public final long pollIntervalMs = 300L;
    public final long playTimeoutMs = 3000L;
    public final int attempts = 3;
}

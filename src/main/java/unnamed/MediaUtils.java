package unnamed;

/** The stream server's default worker settings (kept in RouteDiscovery.workerPool). */
public final class MediaUtils {
    public static final MediaUtils DEFAULT = new MediaUtils();
    // Kotlin's "not initialized yet" mark, as AtomicLazyValue reads it.
    public static final MediaUtils sentinelZ = new MediaUtils();
}

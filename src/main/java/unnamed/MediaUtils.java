package unnamed;

/** The stream server's default worker settings (kept in RouteDiscovery.workerPool). */
public final class MediaUtils {
    public static final MediaUtils DEFAULT = new MediaUtils();
}

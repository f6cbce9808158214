package unnamed;

/** Where DownloaderPlugin hands the downloader its progress and removal callbacks. */
public final class ProgressCallbacks {
    public static volatile CallbackFunction progressCallback;
    public static volatile CallbackFunction removedCallback;

    private ProgressCallbacks() {}
}

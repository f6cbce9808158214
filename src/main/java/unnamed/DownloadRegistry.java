/*
 * Keeps shared static id lists for the notification counts, and forwards each download update to
 * the progress callback set in ProgressCallbacks.
 */
package unnamed;

import java.util.ArrayList;

/** The downloads the notifications count, and the relay of updates to the progress callback. */
public final class DownloadRegistry {
    public static final ArrayList<String> allDownloads = new ArrayList<>();
    public static final ArrayList<String> activeDownloads = new ArrayList<>();
    public static final ArrayList<String> queuedDownloads = new ArrayList<>();
    public static final ArrayList<String> completedDownloads = new ArrayList<>();
    public static final ArrayList<String> failedDownloads = new ArrayList<>();

    private DownloadRegistry() {}

    public static void onDownloadUpdated(DownloadRecord info) {
        // The field is read once into a local; with no callback registered, the update is dropped.
        CallbackFunction callback = ProgressCallbacks.progressCallback;
        if (callback != null) {
            callback.invoke(info);
        }
    }
}

package unnamed;

/** A tap on a download notification that opened the app. */
public final class NotificationClick {
    public final String downloadId;
    public final int mask;

    public NotificationClick(String downloadId, int mask) {
        this.downloadId = downloadId;
        this.mask = mask;
    }
}

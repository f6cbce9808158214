package unnamed;

/** Too little free storage for the download. */
public final class DownloadStorageException extends Exception {
    public final int reason;

    public DownloadStorageException(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}

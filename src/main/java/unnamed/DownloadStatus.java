package unnamed;

/** The stored state of a download; the database keeps its name. */
public enum DownloadStatus {
    ENQUEUED, RUNNING, COMPLETED, FAILED
}

package unnamed;

import java.net.HttpURLConnection;

/** An open download connection: where the body starts in the file and the whole file's size. */
public final class DownloadResponse {
    public final HttpURLConnection connection;
    public final long offset;
    public final boolean isPartial;
    public final Long totalSize;

    public DownloadResponse(HttpURLConnection connection, long offset, boolean isPartial, Long totalSize) {
        this.connection = connection;
        this.offset = offset;
        this.isPartial = isPartial;
        this.totalSize = totalSize;
    }
}

/*
 * Pairs a DownloadInfo with its byte counts, state and optional failure, and flattens them into
 * one map. That map holds the request's keys from putInto, plus fileSize, receivedBytes, the
 * state's enum name and the failure's own map nested under failure.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A download with its sizes, state and failure record, as stored and as sent to Dart. */
public final class DownloadRecord {
    public final DownloadInfo request;
    public final Long fileSize;
    public final Long receivedBytes;
    public final DownloadStatus state;
    public final DownloadRecordData failure;

    public DownloadRecord(DownloadInfo request, Long fileSize, Long receivedBytes, DownloadStatus state,
            DownloadRecordData failure) {
        this.request = request;
        this.fileSize = fileSize;
        this.receivedBytes = receivedBytes;
        this.state = state;
        this.failure = failure;
    }

    public DownloadRecord(DownloadInfo request, Long fileSize, Long receivedBytes, DownloadStatus state) {
        // For records that have not failed; failure stays null.
        this(request, fileSize, receivedBytes, state, null);
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        request.putInto(map);
        map.put("fileSize", fileSize);
        map.put("receivedBytes", receivedBytes);
        map.put("state", state.name());
        map.put("failure", failure == null ? null : failure.toMap());
        return map;
    }
}

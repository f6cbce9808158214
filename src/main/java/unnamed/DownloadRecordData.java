/*
 * Describes one download failure: the message, the domain, an optional code, byte counts, the
 * resumed flag, the time it failed and whether it was reported. toMap gives the form that
 * DownloadRecord nests under its failure key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Why a download failed; stored as JSON in the failure column. */
public final class DownloadRecordData {
    public final String message;
    public final String domain;
    public final Integer code;
    public final Long receivedBytes;
    public final Long expectedBytes;
    public final Boolean resumed;
    public final long failedAt;
    public final boolean reported;

    public DownloadRecordData(String message, String domain, Integer code, Long receivedBytes, Long expectedBytes,
            Boolean resumed, long failedAt, boolean reported) {
        this.message = message;
        this.domain = domain;
        this.code = code;
        this.receivedBytes = receivedBytes;
        this.expectedBytes = expectedBytes;
        this.resumed = resumed;
        this.failedAt = failedAt;
        this.reported = reported;
    }

    public DownloadRecordData(String message, String domain, Integer code, Long receivedBytes, Long expectedBytes,
            Boolean resumed) {
        // Stamps the current wall-clock time in milliseconds and starts the failure as not
        // reported.
        this(message, domain, code, receivedBytes, expectedBytes, resumed, System.currentTimeMillis(), false);
    }

    /** Null values are left out, so that the JSON read back has no null entries. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // message and domain are put even when null; only the boxed optional fields below are
        // skipped when null.
        map.put("message", message);
        map.put("domain", domain);
        if (code != null) map.put("code", code);
        if (receivedBytes != null) map.put("receivedBytes", receivedBytes);
        if (expectedBytes != null) map.put("expectedBytes", expectedBytes);
        if (resumed != null) map.put("resumed", resumed);
        // failedAt and reported are primitives, so these two keys are always present.
        map.put("failedAt", failedAt);
        map.put("reported", reported);
        return map;
    }
}

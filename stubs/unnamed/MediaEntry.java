// Stand-in for Media3 (MediaItem): id, metadata and request metadata.
package unnamed;

import android.os.Bundle;

public final class MediaEntry {
    public final String mediaId;
    public final EntryMetadata metadata;
    public final RequestMetadata requestMetadata;

    public MediaEntry(String mediaId, EntryMetadata metadata, Bundle extras) {
        this.mediaId = mediaId;
        this.metadata = metadata;
        this.requestMetadata = new RequestMetadata(extras);
    }

    /**
     * Keeps only extras; Media3's also has mediaUri and searchQuery.
     */
    public static final class RequestMetadata {
        public final Bundle extras;

        public RequestMetadata(Bundle extras) {
            this.extras = extras;
        }
    }
}

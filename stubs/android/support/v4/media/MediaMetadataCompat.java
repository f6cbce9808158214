// Stand-in for the support library's MediaMetadataCompat: the session's metadata in a Bundle.
package android.support.v4.media;

import android.os.Bundle;

public final class MediaMetadataCompat {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";
    public static final String METADATA_KEY_ARTIST = "android.media.metadata.ARTIST";
    public static final String METADATA_KEY_DURATION = "android.media.metadata.DURATION";
    public static final String METADATA_KEY_ART = "android.media.metadata.ART";

    public final Bundle bundle;

    /**
     * Public here, unlike the support library's constructor, which is not public.
     */
    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }
}

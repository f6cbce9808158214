// Stand-in for the support library's MediaMetadataCompat.Builder: the values go into bundle.
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

public final class MetadataBuilder {
    public final Object bundle = new Bundle();

    public MetadataBuilder(int kind) {}

    /**
     * Skips the support library's check, which throws when a known key is not a text key.
     */
    public void putString(String key, String value) {
        ((Bundle) bundle).putCharSequence(key, value);
    }

    public void putDuration(long millis) {
        ((Bundle) bundle).putLong(MediaMetadataCompat.METADATA_KEY_DURATION, millis);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        ((Bundle) bundle).putParcelable(key, bitmap);
    }
}

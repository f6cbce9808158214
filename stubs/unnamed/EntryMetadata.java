// Stand-in for Media3 (MediaMetadata): title and artwork.
package unnamed;

import android.net.Uri;

public final class EntryMetadata {
    public final CharSequence title;
    public final Uri artworkUri;

    public EntryMetadata(CharSequence title, Uri artworkUri) {
        this.title = title;
        this.artworkUri = artworkUri;
    }
}

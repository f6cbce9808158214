// Stand-in for Media3's MediaItem: a uri and an id.
package unnamed;

import android.net.Uri;

public class MediaItem {
  public final String mediaId;
  public final Uri uri;

  public MediaItem(String mediaId, Uri uri) {
    this.mediaId = mediaId;
    this.uri = uri;
  }

  public LocalConfiguration localConfiguration;
  public LiveConfiguration liveConfiguration;
  public MetadataRef metadata;
}

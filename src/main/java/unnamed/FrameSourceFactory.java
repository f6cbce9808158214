package unnamed;

import android.media.MediaMetadataRetriever;
import java.util.HashMap;

/** Opens a video for thumbnails: a remote url over HTTP, else a local path. */
public final class FrameSourceFactory {
  public FrameSource open(String url, boolean remote) {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
      if (remote) retriever.setDataSource(url, new HashMap<>());
      else retriever.setDataSource(url.startsWith("file://") ? url.substring(7) : url);
    } catch (RuntimeException e) {
      try { retriever.release(); } catch (Exception ignored) { }
      throw e;
    }
    return new VideoFrameProvider(retriever);
  }
}

package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * The thumbnail backend: opens one video at a time (through the open function) on its executor
 * and keeps it open for the next frame of the same url.
 */
public final class ThumbnailSource {
  public final Executor executor;
  public final MethodRef openMethod;
  public boolean closed;
  private String url;
  private FrameSource source;

  public ThumbnailSource(DeviceRegistry registry, MethodRef openMethod) {
    this.executor = (ExecutorService) registry.executor;
    this.openMethod = openMethod;
  }

  /** On the executor: the frame nearest timeMs, as JPEG, at most maxDim on its longer side. */
  public byte[] frame(String url, int maxDim, long timeMs) throws java.io.IOException {
    if (!url.equals(this.url)) {
      closeSource();
      String scheme = android.net.Uri.parse(url).getScheme();
      source = (FrameSource) openMethod.invoke(url, "http".equals(scheme) || "https".equals(scheme));
      this.url = url;
    }
    return source.getFrameBytes(maxDim, timeMs);
  }

  public void closeSource() {
    if (source instanceof VideoFrameProvider) {
      try {
        ((VideoFrameProvider) source).retriever.release();
      } catch (java.io.IOException | RuntimeException ignored) {
        // Releasing a retriever that failed to open has nothing to free.
      }
    }
    source = null;
    url = null;
  }
}

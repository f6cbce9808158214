/*
 * Parses the arguments on the calling thread and answers invalidArguments for a missing url or a
 * wrong type. It then computes the frame on the source's executor and posts the result back
 * through the main looper. On any failure the source is closed before thumbnailFailed is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;

/**
 * The thumbnails channel (kind 6): getFrameBytes {url, maxDim, timeMs} answers the frame as JPEG
 * bytes, null when the video has no frame there, or thumbnailFailed when it cannot be opened.
 */
public final class ThumbnailChannelHandler implements MethodCallHandler {
  public final ThumbnailSource source;
  public final int kind;
  private final Handler main = new Handler(Looper.getMainLooper());

  public ThumbnailChannelHandler(ThumbnailSource source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodResult result) {
    if (!"getFrameBytes".equals(call.method)) {
      result.notImplemented();
      return;
    }
    String url;
    int maxDim;
    long timeMs;
    try {
      Map arguments = ArgumentReader.argumentsMap(call);
      url = (String) arguments.get("url");
      if (url == null) throw new IllegalArgumentException("url is required");
      // The narrowing cast keeps only the low 32 bits of an oversized maxDim.
      maxDim = (int) ArgumentReader.toLong(arguments.get("maxDim"));
      timeMs = ArgumentReader.toLong(arguments.get("timeMs"));
    } catch (IllegalArgumentException | ClassCastException e) {
      result.error("invalidArguments", e.getMessage(), null);
      return;
    }
    source.executor.execute(() -> {
      try {
        byte[] bytes = source.frame(url, maxDim, timeMs);
        // Replies go through the main looper, the thread that Flutter channel results are
        // delivered on.
        main.post(() -> result.success(bytes));
      } catch (Exception e) {
        source.closeSource();
        main.post(() -> result.error("thumbnailFailed", e.getMessage(), null));
      }
    });
  }
}

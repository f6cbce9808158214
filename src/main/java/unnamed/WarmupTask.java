package unnamed;

import android.os.SystemClock;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Fetches the start of a stream over HTTP for a warm-up, until the stream ends, the time limit
 * passes or the warm-up is cancelled. An HLS playlist is warmed through the byte range of the
 * segment holding the start position (TextureHandler.findSegment).
 */
public final class WarmupTask implements Runnable {
  public final TextureHandler holder;
  public final WarmupJob entry;
  private volatile HttpURLConnection connection;

  public WarmupTask(TextureHandler holder, WarmupJob entry) {
    this.holder = holder;
    this.entry = entry;
    entry.job = this;
  }

  public void cancel() {
    HttpURLConnection open = connection;
    if (open != null) open.disconnect();
  }

  @Override
  public void run() {
    WarmupJob job = entry;
    long deadline = SystemClock.elapsedRealtime() + job.durationMs;
    try {
      if (job.cancelled) return;
      String url = job.target.url;
      long offset = 0L;
      long length = -1L;
      if (url.toLowerCase(Locale.ROOT).contains(".m3u8")) {
        SegmentRange range = holder.findSegment(url, job.target.startMs * 1000L);
        if (range == null) return;
        job.manifest = new Manifest(url, range);
        job.variant = new Variant(url, null, null, null, job.target.rung == null ? 0 : job.target.rung);
        url = range.uri.toString();
        offset = range.offset;
        length = range.length;
      }
      HttpURLConnection open = (HttpURLConnection) new URL(url).openConnection();
      connection = open;
      if (job.cancelled) return;
      open.setConnectTimeout((int) Math.max(1L, job.durationMs));
      open.setReadTimeout((int) Math.max(1L, job.durationMs));
      if (offset > 0L || length >= 0L) {
        open.setRequestProperty("Range", "bytes=" + offset + "-" + (length >= 0L ? String.valueOf(offset + length - 1L) : ""));
      }
      try (InputStream in = open.getInputStream()) {
        byte[] buffer = new byte[16384];
        int read;
        while (!job.cancelled && SystemClock.elapsedRealtime() < deadline && (read = in.read(buffer)) != -1) {
          job.bytesFetched += read;
        }
      }
      job.finished = !job.cancelled;
    } catch (IOException | RuntimeException e) {
      // A failed or cancelled warm-up leaves nothing to reuse.
    } finally {
      HttpURLConnection open = connection;
      connection = null;
      if (open != null) open.disconnect();
    }
  }
}

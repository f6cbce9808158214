/*
 * Serves in-memory byte arrays over HTTP on a loopback port so tests can play and download real
 * URLs. Every request is recorded by path, and any Range header is recorded too. A request may
 * wait on a latch for its path, and then gets a 404 or the body (or the requested span of it) in
 * 4096-byte chunks, with an optional pause after each chunk and a running byte count. Tests fill
 * `files` directly or through mp4 and hls, read the recorded lists and counter, and call close
 * when done.
 */
package app.mobile.kiwify;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** A media and download source on 127.0.0.1 for the tests: files by path, Range requests, an optional slow pace, paths held back until a latch opens. */
final class MediaServer implements AutoCloseable {
  final HttpServer server;
  /**
   * Keyed by URI path alone: getPath drops the query string, so a request for "v1.m3u8?hd" is
   * served from "/v1.m3u8".
   */
  final Map<String, byte[]> files = new ConcurrentHashMap<>();
  final List<String> ranges = new CopyOnWriteArrayList<>();
  final List<String> requested = new CopyOnWriteArrayList<>();
  /**
   * Running total of body bytes written across all responses, read by test threads while handler
   * threads write it.
   */
  volatile long bytesSent;
  volatile int slowChunkMs;
  /**
   * A request whose path is here waits on its latch for up to 10 seconds and is then served
   * whether or not the latch opened.
   */
  final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();

  MediaServer() throws IOException {
    // Port 0 has the system pick a free port, which url() reads back from the bound address.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // Recorded before waiting on any latch, so a test can see that a held request has arrived
      // while it is still blocked.
      requested.add(exchange.getRequestURI().getPath());
      CountDownLatch gate = held.get(exchange.getRequestURI().getPath());
      try {
        if (gate != null) gate.await(10, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        // The interrupt flag is restored, and the request still goes on to be answered.
        Thread.currentThread().interrupt();
      }
      byte[] body = files.get(exchange.getRequestURI().getPath());
      if (body == null) {
        // A length of -1 sends the 404 with no body.
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
        return;
      }
      int from = 0;
      int to = body.length - 1;
      String range = exchange.getRequestHeaders().getFirst("Range");
      if (range != null) {
        ranges.add(range);
        // Expects "bytes=from-to" or "bytes=from-": substring(6) skips "bytes=", and limit -1
        // keeps an empty end part. For example, "bytes=0-8191" on a 32768-byte file gives from 0
        // and to 8191.
        String[] parts = range.substring(6).split("-", -1);
        from = Integer.parseInt(parts[0]);
        // An open or too-large end is clamped to the last index of the body.
        if (!parts[1].isEmpty()) to = Math.min(to, Integer.parseInt(parts[1]));
      }
      // The length is the inclusive span: 8191 - 0 + 1 = 8192.
      exchange.sendResponseHeaders(range != null ? 206 : 200, to - from + 1);
      try (OutputStream out = exchange.getResponseBody()) {
        // A span of 8192 bytes is written as two chunks of 4096; a 5000-byte span would be written
        // as 4096 and then 904.
        for (int at = from; at <= to; at += 4096) {
          int n = Math.min(4096, to - at + 1);
          out.write(body, at, n);
          // Flushing each chunk lets the client receive data progressively, and keeps bytesSent
          // close to what has actually gone out while slowChunkMs paces the transfer.
          out.flush();
          bytesSent += n;
          if (slowChunkMs > 0) Thread.sleep(slowChunkMs);
        }
      } catch (IOException | InterruptedException e) {
        // The client went away (a cancelled warm-up).
      }
      exchange.close();
    });
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
  }

  String url(String path) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + path;
  }

  /** The start of an MP4 whose movie header gives the duration and track header a 640x360 video. */
  static byte[] mp4(long durationMs) {
    // Builds a 160-byte buffer of fixed boxes: "ftyp" and "isom" go at offsets 4 to 11 with size
    // byte 16 at offset 3, the mvhd bytes are copied in at 16, and the tkhd bytes at 48.
    byte[] bytes = new byte[160];
    int at = 0;
    for (String box : new String[] {"ftyp", "isom"}) for (char c : box.toCharArray()) bytes[4 + at++] = (byte) c;
    bytes[3] = 16;
    byte[] mvhd = {0, 0, 0, 32, 'm', 'v', 'h', 'd', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x03, (byte) 0xe8};
    System.arraycopy(mvhd, 0, bytes, 16, mvhd.length);
    // Writes the duration big-endian into bytes 40 to 43; only its low 32 bits fit.
    bytes[40] = (byte) (durationMs >> 24);
    bytes[41] = (byte) (durationMs >> 16);
    bytes[42] = (byte) (durationMs >> 8);
    bytes[43] = (byte) durationMs;
    byte[] tkhd = {0, 0, 0, 92, 't', 'k', 'h', 'd'};
    System.arraycopy(tkhd, 0, bytes, 48, tkhd.length);
    bytes[132] = 0x02;
    bytes[133] = (byte) 0x80;
    bytes[136] = 0x01;
    bytes[137] = 0x68;
    return bytes;
  }

  /** An HLS media playlist of four 4 s segments as byte ranges of one file. */
  void hls(String name, int segmentBytes) {
    StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:4\n");
    // Segment i is segmentBytes long and starts at i * segmentBytes. With 1000 this gives the
    // ranges 1000@0, 1000@1000, 1000@2000 and 1000@3000, all of them in name.ts.
    for (int i = 0; i < 4; i++) playlist.append("#EXTINF:4.0,\n#EXT-X-BYTERANGE:").append(segmentBytes).append('@').append(i * segmentBytes).append("\n" + name + ".ts\n");
    files.put("/" + name + ".m3u8", playlist.toString().getBytes());
    // A zero-filled file whose length exactly covers the four byte ranges.
    files.put("/" + name + ".ts", new byte[4 * segmentBytes]);
  }

  @Override
  public void close() {
    // A delay of 0 stops the server without waiting for open exchanges to finish.
    server.stop(0);
  }
}

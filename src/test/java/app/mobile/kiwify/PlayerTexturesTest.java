/*
 * Tests texture creation, placement and disposal on video_textures, warm-up fetching and
 * cancelling on preload, and frame extraction on thumbnails, against the launched activity and a
 * MediaServer. Texture checks compare the surfaces of the engine renderer's producers with the
 * player's videoSurface. Preload checks read the WarmupJob queued in the plugin's preload slot,
 * along with the server's recorded ranges and byte count.
 */
package app.mobile.kiwify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.Surface;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import unnamed.Reply;
import unnamed.SlotHolder;
import unnamed.WarmupJob;

/** The video_textures, preload and thumbnails channels, from MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTexturesTest extends PlayerTestBase {
  static final String TEXTURES = "kiwify_player/video_textures";
  static final String PRELOAD = "kiwify_player/preload";

  long create() {
    Reply reply = call(TEXTURES, "create", null);
    // The reply's result is the new texture id as a Long.
    return (Long) reply.result;
  }

  @Test
  public void texturesAreCreatedPlacedAndDisposed() throws Exception {
    load("/b.mp4", 1L, 0L);
    long first = create();
    long second = create();
    assertNotEquals(first, second);
    // The most recently created texture becomes the player's output.
    assertSame(engine().renderer.producers.get(second).getSurface(), player().videoSurface);
    Map<?, ?> size = sent("videoSizeChanged").get(0);
    // The size reported is the one written into the track header by MediaServer.mp4.
    assertEquals(640, size.get("width"));
    assertEquals(360, size.get("height"));

    assertTrue(call(TEXTURES, "dispose", args("textureId", second)).answered);
    assertFalse(engine().renderer.producers.containsKey(second));
    assertSame("the output falls back to the remaining texture", engine().renderer.producers.get(first).getSurface(), player().videoSurface);
    Reply again = call(TEXTURES, "dispose", args("textureId", second));
    // Disposing an id that is already gone is answered without an error.
    assertNull(again.errorCode);
    assertTrue(again.implemented);

    // Clearing the surface first makes the effect of the next place call visible.
    player().clearVideoSurface();
    call(TEXTURES, "place", args("textureId", first, "left", 0, "top", 0, "right", 320, "bottom", 180));
    assertSame(engine().renderer.producers.get(first).getSurface(), player().videoSurface);
    player().clearVideoSurface();
    call(TEXTURES, "place", args("textureId", first, "left", 0, "top", 0, "right", 320, "bottom", 180));
    // A second place with identical bounds does not reattach, so the cleared surface stays null.
    assertNull("the same bounds again change nothing", player().videoSurface);
    // A non-numeric texture id is rejected.
    assertEquals("invalidArguments", call(TEXTURES, "place", args("textureId", "x")).errorCode);
  }

  @Test
  public void aSurfaceTheEngineMakesAgainWhenTheAppComesBackIsThePlayersOutput() throws Exception {
    long id = create();
    load("/b.mp4", 1L, 0L);
    Surface old = player().videoSurface;
    controller.pause().stop();
    idle();
    // Stopping the activity invalidates the old surface.
    assertFalse(old.isValid());
    controller.restart().start().resume();
    idle();
    Surface now = engine().renderer.producers.get(id).getSurface();
    assertNotSame(old, now);
    // After the restart, the engine's new surface for the same id is attached to the player.
    assertSame(now, player().videoSurface);

    call(TEXTURES, "dispose", args("textureId", id));
    assertNull(player().videoSurface);
    controller.pause().stop().restart().start().resume();
    idle();
    // Once the texture is disposed, a restart attaches no surface.
    assertNull(player().videoSurface);
  }

  @Test
  public void warmUpFetchesTheStreamStartAndALoadReusesIt() throws Exception {
    server.hls("course", 8192);
    String url = server.url("/course.m3u8");
    create();
    call(PRELOAD, "warm", args("url", url, "startAtMs", 0, "warmDurationMs", 5000));
    SlotHolder slots = (SlotHolder) plugin().preloadHandler.third;
    WarmupJob job = (WarmupJob) slots.queued;
    waitFor(() -> job.finished);
    // Only the first segment's range was fetched: "bytes=0-8191" from offset 0, which is 8192
    // bytes.
    assertEquals(8192L, job.bytesFetched);
    assertEquals(List.of("bytes=0-8191"), server.ranges);

    load("/course.m3u8", 3L, 0L);
    waitFor(() -> !sent("firstFrameRendered").isEmpty());
    Map<?, ?> first = sent("firstFrameRendered").get(0);
    assertEquals(3L, first.get("loadId"));
    // The load of the warmed URL reports a preload hit for loadId 3.
    assertEquals(true, first.get("preloadHit"));
  }

  @Test
  public void cancelStopsARunningWarmUp() throws Exception {
    server.hls("slow", 1 << 20);
    // A 1 MiB segment is 256 chunks of 4096 bytes; at 20 ms per chunk the whole transfer takes
    // about 5 s, so the cancel lands mid-transfer.
    server.slowChunkMs = 20;
    String url = server.url("/slow.m3u8");
    call(PRELOAD, "warm", args("url", url, "startAtMs", 0, "warmDurationMs", 20000));
    WarmupJob job = (WarmupJob) ((SlotHolder) plugin().preloadHandler.third).queued;
    waitFor(() -> job.bytesFetched > 0);
    call(PRELOAD, "cancel", args("url", url));
    assertTrue(job.cancelled);
    // Cancelling marks the job and empties the slot.
    assertNull(((SlotHolder) plugin().preloadHandler.third).queued);
    Thread.sleep(300);
    assertFalse(job.finished);
    // After 300 ms the job still has not finished, and fewer bytes than the full segment were
    // sent.
    assertTrue(server.bytesSent < (1 << 20));
  }

  @Test
  public void thumbnailOfAVideoFileIsAJpegAndAMissingFileAnFailure() throws Exception {
    File video = new File(activity.getCacheDir(), "lesson.mp4");
    Files.write(video.toPath(), MediaServer.mp4(10000));
    // The frame is registered at 2,000,000 µs, which is the 2000 ms the call asks for.
    ShadowMediaMetadataRetriever.addFrame(video.getPath(), 2_000_000L, Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888));
    Reply reply = call("kiwify_player/thumbnails", "getFrameBytes", args("url", video.getPath(), "maxDim", 320, "timeMs", 2000));
    waitFor(() -> reply.answered);
    byte[] jpeg = (byte[]) reply.result;
    // A JPEG starts with the start-of-image marker bytes 0xFF 0xD8.
    assertArrayEquals(new byte[] {(byte) 0xff, (byte) 0xd8}, new byte[] {jpeg[0], jpeg[1]});

    String none = new File(activity.getCacheDir(), "none.mp4").getPath();
    // As on a device, the retriever refuses a file that does not exist.
    ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(none), new IllegalArgumentException("no such file"));
    Reply missing = call("kiwify_player/thumbnails", "getFrameBytes", args("url", none, "maxDim", 320, "timeMs", 0));
    waitFor(() -> missing.answered);
    // The retriever's exception is answered with the thumbnailFailed error code.
    assertEquals("thumbnailFailed", missing.errorCode);
  }
}

package app.mobile.kiwify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.CallableReference;
import unnamed.DlnaClient;
import unnamed.DlnaController;
import unnamed.DlnaPlaybackError;
import unnamed.DlnaPlayer;
import unnamed.DlnaRenderer;
import unnamed.DlnaServer;
import unnamed.DlnaStatus;
import unnamed.EntryMetadata;
import unnamed.MediaEntry;
import unnamed.RouteDiscovery;
import unnamed.WakeLockHolder;

/** Playback on a DLNA renderer: the remote player, SOAP control and the phone's stream server, with a stand-in renderer on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DlnaPlaybackTest extends AppTestBase {
  private static final byte[] MEDIA = "0123456789abcdef".getBytes();
  private StandInRenderer renderer;
  private DlnaController controller;
  private DlnaPlayer player;
  private RouteDiscovery streamServer;

  private void start() throws Exception {
    renderer = new StandInRenderer();
    renderer.add("uuid:tv", "Living room TV", true);
    renderer.media = MEDIA;
    launch(null);
    Context context = activity.getApplicationContext();
    controller = new DlnaController(Looper.getMainLooper());
    streamServer = new RouteDiscovery(new DlnaClient(context, 25));
    player = new DlnaPlayer(Looper.getMainLooper(), controller, new WakeLockHolder(context), new CallableReference(0, null, Object.class, "release", "release()V", 0, 0));
    player.setDevice(new DlnaServer(new DlnaRenderer(renderer.controlUrl("uuid:tv")), streamServer));
  }

  @After
  public void stop() {
    if (streamServer != null) streamServer.stop();
    if (renderer != null) renderer.close();
  }

  private static MediaEntry item(String id, String source) {
    Bundle extras = new Bundle();
    extras.putString("app.mobile.kiwify.player.dlna_source", source);
    return new MediaEntry(id, new EntryMetadata("Lesson " + id, null), extras);
  }

  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (condition.getAsBoolean()) return;
      Thread.sleep(10);
    }
    throw new AssertionError("condition not met");
  }

  private long count(String action) {
    return renderer.actions.stream().filter(action::equals).count();
  }

  @Test
  public void loadsAnHttpSourceThenADownloadAndControlsTheRenderer() throws Exception {
    start();
    player.onSetItems(List.of(item("1", renderer.base() + "/media/clip.mp4")), 0, 0);
    player.onPrepare();
    player.onSetPlayWhenReady(true);
    await(() -> count("Play") == 1 && controller.state.status == DlnaStatus.READY);
    assertTrue(renderer.actions.indexOf("Stop") < renderer.actions.indexOf("SetAVTransportURI"));
    assertEquals(206, renderer.fetchStatus);
    assertEquals("bytes 2-5/16", renderer.fetchedRange);
    assertArrayEquals("2345".getBytes(), renderer.fetched);

    player.onSetPlayWhenReady(false);
    await(() -> count("Pause") == 1);
    player.onSeek(60000L, 0, 5);
    await(() -> count("Seek") == 1);

    File download = File.createTempFile("lesson", ".mp4");
    Files.write(download.toPath(), MEDIA);
    String firstUri = renderer.currentUri;
    player.onSetItems(List.of(item("2", download.getPath())), 0, 0);
    await(() -> count("SetAVTransportURI") == 2 && controller.connected);
    assertTrue(!renderer.currentUri.equals(firstUri) && renderer.currentUri.endsWith(".mp4"));
    assertEquals(206, renderer.fetchStatus);
    assertArrayEquals("2345".getBytes(), renderer.fetched);
    player.onSetPlayWhenReady(true);
    await(() -> count("Play") == 2);
  }

  @Test
  public void aSoapFaultSurfacesWithItsCodeAndStoppedEndsTheSession() throws Exception {
    start();
    AtomicReference<Boolean> ended = new AtomicReference<>();
    controller.onSessionEnd = value -> {
      ended.set(value);
      return null;
    };
    player.onSetItems(List.of(item("1", renderer.base() + "/media/clip.mp4")), 0, 0);
    player.onPrepare();
    player.onSetPlayWhenReady(true);
    await(() -> controller.hasPlayed);

    renderer.faultAction = "Seek";
    player.onSeek(30000L, 0, 5);
    await(() -> player.playerError != null);
    assertEquals("dlna:upnp_714", ((DlnaPlaybackError) player.playerError).code);

    renderer.state = "STOPPED";
    await(() -> ended.get() != null);
    assertEquals(Boolean.TRUE, ended.get());
  }
}

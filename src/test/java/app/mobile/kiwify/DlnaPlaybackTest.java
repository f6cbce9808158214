/*
 * Drives DLNA playback end to end under Robolectric. Each test launches the app, listens on the
 * route events channel, and connects to the uuid:tv device served by StandInRenderer through the
 * route channel. It then issues calls on the player channel. Assertions read three things: the
 * SOAP action names the renderer recorded, the byte range it fetched back from the phone's stream
 * server, and the DlnaPlayer attached to the plugin's session. The await helper advances the main
 * looper in 100 ms steps while background threads run, and the checks on asynchronous results go
 * through it.
 */
package app.mobile.kiwify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.CastContext;
import unnamed.DlnaPlayer;
import unnamed.EventDispatcher;
import unnamed.PlayerPlugin;
import unnamed.r74;

/**
 * Playback on a DLNA renderer from MainActivity's start: after a connect through the route channel,
 * the player channel's items and commands reach a stand-in renderer on 127.0.0.1 over SOAP, and the
 * renderer fetches the media from the phone's stream server.
 */
@RunWith(RobolectricTestRunner.class)
public class DlnaPlaybackTest extends AppTestBase {
  private static final String PLAYER = "kiwify_player/player";
  /**
   * The renderer serves these bytes when it fetches media, so the ranges it fetched can be
   * compared with slices of MEDIA, and its length is the total in the expected Content-Range.
   */
  private static final byte[] MEDIA = MediaServer.mp4(60000);
  private StandInRenderer renderer;
  private EventDispatcher routeEvents;

  @Before
  public void start() throws Exception {
    // Static cast state is cleared before launch so a context left by an earlier test is not
    // reused.
    CastContext.instance = null;
    r74.reset();
    renderer = new StandInRenderer();
    renderer.add("uuid:tv", "Living room TV", true);
    // The renderer must be set up before launch, since discovery may reach it as soon as the app
    // starts.
    renderer.media = MEDIA;
    launch(null);
    // Subscribing right after launch captures every route event from discovery and connect, which
    // routeEvent later searches from the beginning.
    routeEvents = dart().listen("kiwify_player/route_events", null);
  }

  @After
  public void stopRenderer() {
    // JUnit runs this even when a test fails midway, so the renderer's server never outlives its
    // test.
    renderer.close();
  }

  /**
   * Yields null once the session has no attached player, which the stop and lost checks wait for.
   */
  private DlnaPlayer remote() {
    return plugin().playerHandler.session.attachedPlayer;
  }

  /**
   * Polls up to 500 rounds. Each round advances the main looper's clock by 100 ms, so handler work
   * scheduled up to about 50 s of simulated time can run, then sleeps 10 ms of real time so the
   * renderer and server threads make progress. On failure the message lists every action the
   * renderer saw.
   */
  private void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (condition.getAsBoolean()) return;
      Thread.sleep(10);
    }
    throw new AssertionError("condition not met; renderer saw " + renderer.actions);
  }

  /**
   * Counts exact name matches in the renderer's log, so count("Play") == 2 means a second Play has
   * arrived.
   */
  private long count(String action) {
    return renderer.actions.stream().filter(action::equals).count();
  }

  private boolean routeEvent(String key, Object value) {
    // Uses value.equals so an event without the key gives false instead of throwing.
    return routeEvents.events.stream().anyMatch(e -> value.equals(((Map<?, ?>) e).get(key)));
  }

  private void load(String url, int requestId) {
    // Every load starts at position 0. The requestId tells successive loads in one test apart (1,
    // then 2).
    call(PLAYER, "load", Map.of("url", url, "startPositionMs", 0, "requestId", requestId));
  }

  private void connect() throws Exception {
    startConnect();
    await(() -> routeEvent("state", "connected"));
  }

  private void startConnect() throws Exception {
    call("kiwify_player/route", "startDiscovery", null);
    // Connect is sent only after a routes event has arrived and the discovery manager knows a
    // device; an id discovery has not reported ends in a dlna:connect error instead.
    await(() -> routeEvent("event", "routes") && !plugin().dlnaRoutes.manager.devices.isEmpty());
    call("kiwify_player/route", "connect", Map.of("id", "uuid:tv"));
  }

  @Test
  public void theRendererTakesOverTheItemPlaysADownloadNextTakesPauseAndSeekAndStoppedEndsTheSession() throws Exception {
    // The item is loaded locally before connecting, so the connect itself must hand it over to the
    // renderer.
    load(renderer.base() + "/media/clip.mp4", 1);
    connect();
    // Stop has to reach the renderer before the new transport URI is set.
    assertTrue(renderer.actions.indexOf("Stop") < renderer.actions.indexOf("SetAVTransportURI"));
    // After SetAVTransportURI the renderer asks the stream server for bytes 2-5. A 206 with
    // Content-Range "bytes 2-5/" plus the total, and exactly the four bytes MEDIA[2..5], show the
    // range was honoured.
    assertEquals(206, renderer.fetchStatus);
    assertEquals("bytes 2-5/" + MEDIA.length, renderer.fetchedRange);
    assertArrayEquals(Arrays.copyOfRange(MEDIA, 2, 6), renderer.fetched);

    call(PLAYER, "play", null);
    await(() -> count("Play") == 1);
    call(PLAYER, "pause", null);
    await(() -> count("Pause") == 1);
    call(PLAYER, "seekTo", Map.of("positionMs", 60000));
    await(() -> count("Seek") == 1);

    // A local temp file as the second item must reach the renderer as a new URI that differs from
    // the first and still ends in .mp4, served with the same ranged bytes.
    File download = File.createTempFile("lesson", ".mp4");
    Files.write(download.toPath(), MEDIA);
    String firstUri = renderer.currentUri;
    load(download.getPath(), 2);
    // The switch is complete only when a second SetAVTransportURI was sent and the controller
    // reports itself connected again.
    await(() -> count("SetAVTransportURI") == 2 && remote().controller.connected);
    assertTrue(!renderer.currentUri.equals(firstUri) && renderer.currentUri.endsWith(".mp4"));
    assertEquals(206, renderer.fetchStatus);
    assertArrayEquals(Arrays.copyOfRange(MEDIA, 2, 6), renderer.fetched);
    call(PLAYER, "play", null);
    await(() -> count("Play") == 2 && remote().controller.hasPlayed);

    // Only events after this index are searched, so the none state must come from the stop below
    // and not from anything earlier.
    int before = routeEvents.events.size();
    // A STOPPED state reported by the renderer after playback ends the session: the remote player
    // detaches and a none state follows, without a dlna:lost error.
    renderer.state = "STOPPED";
    await(() -> remote() == null);
    await(() -> routeEvents.events.subList(before, routeEvents.events.size()).stream().anyMatch(e -> "none".equals(((Map<?, ?>) e).get("state"))));
    assertTrue(!routeEvent("code", "dlna:lost"));
  }

  @Test
  public void afterAConnectALoadPlaysOnTheRendererAFaultKeepsItsCodeAndAnUnreachableRendererIsLost() throws Exception {
    connect();
    // Connecting with nothing loaded sends no transport URI; the later load and play send one URI
    // and one Play.
    assertEquals(0, count("SetAVTransportURI"));
    load(renderer.base() + "/media/clip.mp4", 1);
    call(PLAYER, "play", null);
    await(() -> count("SetAVTransportURI") == 1 && count("Play") == 1);
    assertArrayEquals(Arrays.copyOfRange(MEDIA, 2, 6), renderer.fetched);
    await(() -> remote().controller.hasPlayed);

    // A SOAP fault on Seek becomes the remote player's error, and its code dlna:upnp_714 is kept
    // as the expected value.
    renderer.faultAction = "Seek";
    call(PLAYER, "seekTo", Map.of("positionMs", 30000));
    await(() -> remote().playerError != null);
    assertEquals("dlna:upnp_714", remote().playerError.code);

    // Stopping the renderer's HTTP server at once makes it unreachable; the session is reported
    // lost with dlna:lost and the remote player is gone.
    renderer.http.stop(0);
    await(() -> routeEvent("code", "dlna:lost"));
    assertEquals(null, remote());
  }

  @Test
  public void aRendererErrorKeepsTheItemPlayingLocallyAndAnUnplayableSourceStillConnects() throws Exception {
    load(renderer.base() + "/media/clip.mp4", 1);
    call(PLAYER, "play", null);
    await(() -> plugin().playerHandler.player.isPlaying());
    // Failing SetAVTransportURI during connect gives a message naming the device, leaves no remote
    // player, never reports connected, and the local player keeps playing.
    renderer.faultAction = "SetAVTransportURI";
    startConnect();
    await(() -> routeEvent("message", "Could not play on Living room TV"));
    assertEquals(null, remote());
    assertTrue(plugin().playerHandler.player.isPlaying());
    assertTrue(!routeEvent("state", "connected"));

    renderer.faultAction = null;
    // With the fault cleared, an item at /media/gone.mp4 still connects but leaves
    // dlna:unplayable_source on dlnaRemote. Across both attempts exactly one route event of type
    // error is sent.
    load(renderer.base() + "/media/gone.mp4", 2);
    startConnect();
    await(() -> routeEvent("state", "connected"));
    assertEquals("dlna:unplayable_source", plugin().playerHandler.dlnaRemote.playerError.code);
    assertEquals(1, routeEvents.events.stream().filter(e -> "error".equals(((Map<?, ?>) e).get("event"))).count());
  }
}

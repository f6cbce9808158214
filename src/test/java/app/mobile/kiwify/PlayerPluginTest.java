/*
 * Drives the player channel end to end against a MediaServer. Tests load generated MP4 headers or
 * HLS playlists through channel calls, advance the main looper or poll with waitFor, and then
 * check both the PlayerInstance's own state and the maps sent on player_events. Other tests cover
 * the playback service's session lookup and stop without a session, the data-saving and
 * media-muting streams driven by shadow connectivity and audio, the picture-in-picture buttons,
 * and quality switching, where latches hold variant playlists to control which request resolves
 * first.
 */
package app.mobile.kiwify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import app.mobile.kiwify.player.data.session.KiwifyPlaybackService;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.ControllerInfo;
import unnamed.EventDispatcher;
import unnamed.Reply;
import unnamed.MediaSessionHolder;
import unnamed.PlayerInstance;

/** The player channel and its events, the playback service and the data-saving stream, from MainActivity's start. */
/** The player channel and its events, the playback service and the data-saving stream, from MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPluginTest extends PlayerTestBase {
  @Test
  public void channelControlsTheStandInPlayerAndSendsItsState() throws Exception {
    load("/a.mp4", 1L, 0L);
    assertEquals(1L, lastState().get("loadId"));
    load("/b.mp4", 2L, 5000L);
    // The player's media item points at the server URL that was loaded.
    assertEquals(server.url("/b.mp4"), player().mediaItem.uri.toString());
    // /b.mp4 was built by mp4(60000) in setup, so its duration is 60000 ms.
    assertEquals(60000L, player().getDuration());
    assertEquals(5000L, lastState().get("positionMs"));

    call(PLAYER, "play", null);
    // With no texture created, play only takes effect after 1.5 s of main-looper time.
    assertFalse("without a video surface, play waits", player().isPlaying());
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertTrue(player().isPlaying());
    assertEquals(true, lastState().get("isPlaying"));
    call(PLAYER, "seekTo", args("positionMs", 20000));
    assertEquals(20000L, lastState().get("positionMs"));
    call(PLAYER, "skipBy", args("deltaMs", -15000));
    // A seek to 20000 and then a skip of -15000 gives 20000 - 15000 = 5000.
    assertEquals(5000L, player().getCurrentPosition());
    call(PLAYER, "setSpeed", args("speed", 2.0));
    assertEquals(2.0f, player().speed, 0f);
    assertEquals(2.0, lastState().get("speed"));
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // One second at speed 2.0 moves the position forward 2000 ms: 5000 + 2000 = 7000.
    assertEquals(7000L, player().getCurrentPosition());
    call(PLAYER, "pause", null);
    assertFalse(player().isPlaying());
    assertEquals(false, lastState().get("isPlaying"));
    call(PLAYER, "stop", null);
    assertNull(player().mediaItem);
    assertEquals(PlayerInstance.STATE_IDLE, player().getPlaybackState());
    // After stop, the state no longer carries a loadId.
    assertNull(lastState().get("loadId"));
    // eject is answered as not implemented.
    assertFalse(call(PLAYER, "eject", null).implemented);
  }

  @Test
  public void seekToWithoutPositionIsAnsweredInvalidArguments() {
    // Empty arguments lack positionMs.
    Reply reply = call(PLAYER, "seekTo", args());
    assertEquals("invalidArguments", reply.errorCode);
  }

  @Test
  public void reachingTheEndSendsCompleted() throws Exception {
    load("/a.mp4", 7L, 0L);
    call(PLAYER, "play", null);
    // /a.mp4 lasts 2000 ms, so 4 s of looper time plays past its end.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertEquals(PlayerInstance.STATE_ENDED, player().getPlaybackState());
    assertEquals(7L, sent("completed").get(0).get("loadId"));
  }

  @Test
  public void aPlayerErrorSendsFailedWithItsCode() throws Exception {
    // The path is absent from the server, so the fetch gets a 404. The Integer requestId 9 is
    // reported as 9L.
    call(PLAYER, "load", args("url", server.url("/missing.mp4"), "requestId", 9));
    waitFor(() -> !sent("failed").isEmpty());
    Map<?, ?> failed = sent("failed").get(0);
    assertEquals(9L, failed.get("loadId"));
    // The code is the media3 error code name with a "media3:" prefix.
    assertEquals("media3:ERROR_CODE_IO_BAD_HTTP_STATUS", failed.get("code"));
  }

  @Test
  public void playbackServiceReturnsTheSessionOfTheFirstLoad() throws Exception {
    load("/a.mp4", 1L, 0L);
    assertNotNull(MediaSessionHolder.session);
    KiwifyPlaybackService service = Robolectric.setupService(KiwifyPlaybackService.class);
    // For a controller from this package, the service's g returns the exact session held in
    // MediaSessionHolder.
    assertSame(MediaSessionHolder.session, service.g(new ControllerInfo(activity.getPackageName())));
    // The session's player chain leads back to the same player instance the plugin drives.
    assertSame(player(), ((unnamed.SessionPlayer) service.g(null).player.playbackHolder.player).local);
    // 2 is Service.START_NOT_STICKY.
    assertEquals(2, service.onStartCommand(null, 0, 1));
  }

  @Test
  public void meteredNetworkChangeIsSentOnTheDataSavingStream() {
    EventDispatcher dataSaving = dart().listen("kiwify_player/data_saving", null);
    // Listening sends the current state at once as the first event.
    assertEquals(1, dataSaving.events.size());
    ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    assertEquals(true, ((Map<?, ?>) dataSaving.events.get(0)).get("metered"));
    NetworkCapabilities unmetered = ShadowNetworkCapabilities.newInstance();
    Shadows.shadowOf(unmetered).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    // Every registered network callback is given capabilities that include NOT_METERED.
    for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
      callback.onCapabilitiesChanged(manager.getActiveNetwork(), unmetered);
    }
    idle();
    Map<?, ?> last = (Map<?, ?>) dataSaving.events.get(dataSaving.events.size() - 1);
    // The change adds exactly one event, which reports metered as false.
    assertEquals(2, dataSaving.events.size());
    assertEquals(false, last.get("metered"));
  }

  @Test
  public void heldLoadParksItsStartThenResolvesItsQualities() throws Exception {
    server.hls("v1", 1000);
    // The second variant's "v1.m3u8?hd" is served from /v1.m3u8, because the server ignores the
    // query.
    server.files.put("/master.m3u8", ("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nv1.m3u8\n"
        + "#EXT-X-STREAM-INF:BANDWIDTH=2400000,RESOLUTION=1280x720\nv1.m3u8?hd\n").getBytes());
    call(PLAYER, "load", args("url", server.url("/master.m3u8"), "statusCode", 200, "startPositionMs", 4000, "requestId", 5));
    // The start position is reported in the state before the stream has resolved.
    assertEquals("a held load parks its start", 4000L, lastState().get("positionMs"));
    waitFor(() -> !sent("qualitiesChanged").isEmpty() && player().mediaItem != null);
    List<?> qualities = (List<?>) sent("qualitiesChanged").get(0).get("qualities");
    assertEquals(2, qualities.size());
    Map<?, ?> hd = (Map<?, ?>) qualities.get(1);
    // The second variant as listed in the master playlist: width from RESOLUTION=1280x720, and
    // bandwidth 2400000 as an Integer.
    assertEquals(1280, hd.get("width"));
    assertEquals(2400000, hd.get("bandwidth"));
    call(PLAYER, "release", null);
    // release clears both the player and the shared session.
    assertNull(plugin().playerHandler.exoPlayer);
    assertNull(MediaSessionHolder.session);
  }

  @Test
  public void theChosenQualityIsTheVariantThePlayerPlays() throws Exception {
    server.hls("hi", 1000);
    // lo has three 6-second segments (18000 ms), while hi from hls has four 4-second segments
    // (16000 ms), so the duration shows which variant is playing.
    server.files.put("/lo.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXTINF:6.0,\nlo.ts\n#EXTINF:6.0,\nlo.ts\n#EXTINF:6.0,\nlo.ts\n".getBytes());
    server.files.put("/master.m3u8", ("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=2400000,RESOLUTION=1280x720\nhi.m3u8\n"
        + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlo.m3u8\n").getBytes());
    // Creates a texture before loading.
    call("kiwify_player/video_textures", "create", null);
    load("/master.m3u8", 3L, 0L);
    // In automatic mode only the first listed variant, hi, is fetched.
    assertTrue("automatic: the first variant", server.requested.contains("/hi.m3u8") && !server.requested.contains("/lo.m3u8"));
    assertEquals(16000L, lastState().get("durationMs"));
    waitFor(() -> !sent("qualitiesChanged").isEmpty());
    call(PLAYER, "play", null);
    // Two seconds of playback at speed 1 put the position at 2000.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    call(PLAYER, "setQuality", args("variantUrl", server.url("/lo.m3u8")));
    assertEquals(server.url("/lo.m3u8"), sent("activeQualityChanged").get(0).get("variantUrl"));
    waitFor(() -> player().getPlaybackState() == PlayerInstance.STATE_READY && server.requested.contains("/lo.m3u8"));
    assertEquals(18000L, lastState().get("durationMs"));
    // Switching the variant keeps both the position and the playing state.
    assertEquals(2000L, lastState().get("positionMs"));
    assertEquals(true, lastState().get("isPlaying"));

    // Clears the request log so the next check sees a fresh fetch of hi.
    server.requested.clear();
    call(PLAYER, "setQuality", args());
    // Going back to automatic sends an activeQualityChanged event with no variantUrl.
    assertFalse(sent("activeQualityChanged").get(1).containsKey("variantUrl"));
    waitFor(() -> player().getPlaybackState() == PlayerInstance.STATE_READY && server.requested.contains("/hi.m3u8"));
    assertEquals(16000L, lastState().get("durationMs"));
  }

  @Test
  public void theQualityPickedLastWhileTheStreamIsReadIsTheOnePlayed() throws Exception {
    server.hls("hi", 1000);
    server.files.put("/lo.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXTINF:6.0,\nlo.ts\n#EXTINF:6.0,\nlo.ts\n#EXTINF:6.0,\nlo.ts\n".getBytes());
    server.files.put("/master.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=2400000\nhi.m3u8\n#EXT-X-STREAM-INF:BANDWIDTH=800000\nlo.m3u8\n".getBytes());
    CountDownLatch slowNetwork = new CountDownLatch(1);
    // One latch holds both variant playlists, so neither resolves until countDown.
    server.held.put("/hi.m3u8", slowNetwork);
    server.held.put("/lo.m3u8", slowNetwork);
    call(PLAYER, "load", args("url", server.url("/master.m3u8"), "startPositionMs", 0, "requestId", 4L, "statusCode", 200));
    waitFor(() -> !sent("qualitiesChanged").isEmpty() && server.requested.contains("/hi.m3u8"));

    call(PLAYER, "setQuality", args("variantUrl", server.url("/hi.m3u8")));
    // Choosing hi again fetches its playlist a second time, bringing the count to 2.
    waitFor(() -> server.requested.stream().filter("/hi.m3u8"::equals).count() == 2);
    call(PLAYER, "setQuality", args("variantUrl", server.url("/lo.m3u8")));
    waitFor(() -> server.requested.contains("/lo.m3u8"));
    // While both fetches are held, the player stays buffering.
    assertEquals(PlayerInstance.STATE_BUFFERING, player().getPlaybackState());
    slowNetwork.countDown();
    waitFor(() -> player().getPlaybackState() == PlayerInstance.STATE_READY);
    // 18000 ms and lo's URL show that the last pick wins, even though hi was requested first.
    assertEquals(18000L, lastState().get("durationMs"));
    assertEquals(server.url("/lo.m3u8"), player().variantUrl);
  }

  @Test
  public void mediaMutingReportsAMutedVolume() {
    AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    // A nonzero volume makes the first muting event report muted as false.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
    EventDispatcher muting = dart().listen("kiwify_player/media_muting", null);
    assertEquals(false, ((Map<?, ?>) muting.events.get(0)).get("muted"));
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    // Limiting the broadcast to the app's package delivers it to the app's receiver.
    activity.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION").setPackage(activity.getPackageName()));
    idle();
    assertEquals(true, ((Map<?, ?>) muting.events.get(muting.events.size() - 1)).get("muted"));

    dart().cancel("kiwify_player/media_muting", null);
    int sent = muting.events.size();
    activity.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION").setPackage(activity.getPackageName()));
    idle();
    // After cancel, a further volume broadcast adds no event.
    assertEquals("cancelling stops the volume receiver", sent, muting.events.size());
  }

  @Test
  public void serviceStartedWithoutASessionStopsItself() {
    KiwifyPlaybackService service = Robolectric.setupService(KiwifyPlaybackService.class);
    // With no session, the start returns 2 (START_NOT_STICKY) and the service calls stopSelf.
    assertEquals(2, service.onStartCommand(null, 0, 3));
    assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
  }

  @Test
  public void pictureInPictureButtonsAndClosingTheWindowControlThePlayer() throws Exception {
    load("/b.mp4", 4L, 20000L);
    call(PLAYER, "play", null);
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    // Playback only begins at the end of the 1.5 s wait, so the position is still 20000. Skipping
    // back gives 20000 - 15000 = 5000.
    activity.sendBroadcast(new Intent("app.mobile.sampleco.player.pip.SKIP_BACK").setPackage(activity.getPackageName()));
    idle();
    assertEquals(5000L, player().getCurrentPosition());
    activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
    // Entering picture-in-picture keeps playback going.
    assertTrue(player().isPlaying());
    activity.onPictureInPictureModeChanged(false, activity.getResources().getConfiguration());
    assertFalse("closing the window pauses", player().isPlaying());
  }
}

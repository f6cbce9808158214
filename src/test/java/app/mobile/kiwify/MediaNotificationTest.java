/*
 * Tests the playback_tools notification channel against MediaNotificationService. Each channel
 * call makes the app start the service with an intent. deliver hands those intents to one service
 * instance built with Robolectric. The tests then read the notification posted with id 10, the
 * media session's metadata and state, and the command events Dart receives. Service statics,
 * feature flags and the skip interval are reset before each test because static fields outlive a
 * test's application. Presses are simulated by sending the notification actions' PendingIntents or
 * calling the session callback directly, and timed behaviour is checked by advancing the main
 * looper's clock.
 */
package app.mobile.kiwify;

import static app.mobile.kiwify.PlaybackToolsTest.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import app.mobile.kiwify.playback_tools.MediaNotificationService;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import unnamed.EventDispatcher;
import unnamed.FeatureFlags;
import unnamed.ListenerRegistry;

/** The notification channel driving MediaNotificationService, and the presses it sends back. */
@RunWith(RobolectricTestRunner.class)
public class MediaNotificationTest extends AppTestBase {
  static final String TOOLS = PlaybackToolsTest.TOOLS;

  private ServiceController<MediaNotificationService> service;
  private int startId;
  private EventDispatcher commands;
  private HttpServer server;

  @Before
  public void resetStatics() {
    MediaNotificationService.running = false;
    MediaNotificationService.defaultPlaying = true;
    FeatureFlags.enabled = false;
    // 15 s is the default interval. pressesReachDartAsCommands overrides it with 10.
    ListenerRegistry.skipIntervalSeconds = 15;
  }

  @After
  public void stopServer() {
    if (server != null) server.stop(0);
  }

  /** Plays the system: each intent the app sent to the service reaches one service instance. */
  private void deliver() {
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    Intent intent;
    // Drains every intent started since the last call. The service is created once from the first
    // intent, and each delivery gets a new, increasing startId, as the system would assign.
    while ((intent = app.getNextStartedService()) != null) {
      if (service == null) service = Robolectric.buildService(MediaNotificationService.class, intent).create();
      service.withIntent(intent).startCommand(0, ++startId);
    }
    idle();
  }

  private void notification(String method, Object args) {
    assertTrue(call(TOOLS + "notification", method, args).answered);
    deliver();
  }

  private Notification posted() {
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    // The service posts its notification under id 10. This yields null once the notification is
    // removed.
    return shadowOf(manager).getNotification(10);
  }

  private void startPlayer() {
    launch(null);
    commands = dart().listen(TOOLS + "command_events", null);
  }

  @Test
  public void notificationFollowsTheLessonDurationPositionAndPlayState() {
    startPlayer();
    // Two starts in a row: the second lesson and course replace the first. The duration of 120 s
    // appears as 120000 ms in the metadata, and position 30 s appears in the state.
    notification("start", map("lessonName", "Lesson 1", "courseName", "Course A", "imageUrl", ""));
    notification("start", map("lessonName", "Lesson 2", "courseName", "Course B", "imageUrl", ""));
    notification("setDuration", map("seconds", 120));
    notification("updatePosition", map("positionSeconds", 30, "playbackRate", 1.0));
    Notification n = posted();
    assertEquals("Lesson 2", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Course B", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // Action 1 toggles between Pause while playing and Play after setPlaying false; action 0 is
    // Rewind.
    assertEquals("Pause", n.actions[1].title.toString());
    assertEquals("app.mobile.kiwify.media.video", n.getChannelId());

    notification("setPlaying", map("isPlaying", false));
    assertEquals("Play", posted().actions[1].title.toString());
    assertEquals("Rewind", posted().actions[0].title.toString());

    MediaNotificationService s = service.get();
    Bundle metadata = s.mediaSession.metadata.bundle;
    assertEquals("Lesson 2", metadata.getCharSequence(MediaMetadataCompat.METADATA_KEY_TITLE).toString());
    assertEquals("Course B", metadata.getCharSequence(MediaMetadataCompat.METADATA_KEY_ARTIST).toString());
    assertEquals(120000L, metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
    PlaybackStateCompat state = s.mediaSession.state;
    assertEquals(PlaybackStateCompat.STATE_PAUSED, state.a);
    assertEquals(30000L, state.b);
    // The session state carries two custom actions.
    assertEquals(2, state.customActions.size());
  }

  @Test
  public void artworkServedLocallyReachesTheNotification() throws Exception {
    // The app's own PNG is served from a local HttpServer bound to port 0, so the system picks a
    // free port.
    byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/video_file.png"));
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/art.png", exchange -> {
      exchange.sendResponseHeaders(200, png.length);
      exchange.getResponseBody().write(png);
      exchange.close();
    });
    server.start();
    startPlayer();
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/art.png";
    notification("start", map("lessonName", "Lesson 1", "courseName", "Course A", "imageUrl", url));
    // Right after start there is no large icon. The artwork arrives asynchronously, so the loop
    // waits up to 100 * 50 ms = 5 s before checking the notification and the metadata art.
    assertNull(posted().getLargeIcon());
    for (int i = 0; i < 100 && service.get().artwork == null; i++) {
      Thread.sleep(50);
      idle();
    }
    assertNotNull(posted().getLargeIcon());
    assertNotNull(service.get().mediaSession.metadata.bundle.getParcelable(MediaMetadataCompat.METADATA_KEY_ART));
  }

  @Test
  public void pressesReachDartAsCommands() throws Exception {
    startPlayer();
    // Configuring 10 s makes both skip commands report valueSeconds 10.
    call(TOOLS + "config", "configure", map("skipIntervalSeconds", 10));
    notification("start", map("lessonName", "Lesson 1", "courseName", "Course A", "imageUrl", ""));

    // Action 2 sends skipForward and action 1 sends pause, since the service starts as playing.
    // onSeekTo(42500) ms arrives as 42 s from remoteControl, and the SKIP_BACKWARD custom action
    // as skipBackward.
    posted().actions[2].actionIntent.send();
    deliver();
    posted().actions[1].actionIntent.send();
    deliver();
    service.get().mediaSession.callback.onSeekTo(42500);
    service.get().mediaSession.callback.onCustomAction("app.mobile.kiwify.playback_tools.SKIP_BACKWARD", null);
    idle();

    assertEquals(map("command", "skipForward", "source", "notification", "valueSeconds", 10L), commands.events.get(0));
    assertEquals(map("command", "pause", "source", "notification"), commands.events.get(1));
    assertEquals(map("command", "seekTo", "source", "remoteControl", "valueSeconds", 42L), commands.events.get(2));
    assertEquals(map("command", "skipBackward", "source", "remoteControl", "valueSeconds", 10L), commands.events.get(3));
  }

  @Test
  public void headphonesUnpluggedWhilePlayingAskForPause() {
    startPlayer();
    notification("start", map("lessonName", "Lesson 1", "courseName", "Course A", "imageUrl", ""));
    notification("setPlaying", map("isPlaying", true));
    // setPlaying true takes audio focus. A becoming-noisy broadcast then yields a pause command
    // from the notification.
    assertTrue(service.get().hasAudioFocus);
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    idle();
    assertEquals(map("command", "pause", "source", "notification"), commands.events.get(0));
  }

  @Test
  public void anUpdateNearTheEndSendsVideoEndedOnce() {
    startPlayer();
    // With web view playback, duration 120 s and position 118 s, nothing fires within the first 2
    // s. After 2 s more, an update at 119 s and 5 s of idling, exactly one videoEnded arrives.
    call(TOOLS + "config", "setUsesWebViewPlayback", true);
    notification("start", map("lessonName", "Lesson 1", "courseName", "Course A", "imageUrl", ""));
    notification("setDuration", map("seconds", 120));
    notification("updatePosition", map("positionSeconds", 118, "playbackRate", 1.0));
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertTrue(commands.events.isEmpty());
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    notification("updatePosition", map("positionSeconds", 119, "playbackRate", 1.0));
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    assertEquals(1, commands.events.size());
    assertEquals(map("command", "videoEnded", "source", "notification"), commands.events.get(0));
  }

  @Test
  public void aServiceTheSystemDestroysNearTheEndSendsNoVideoEndedLater() {
    startPlayer();
    call(TOOLS + "config", "setUsesWebViewPlayback", true);
    notification("start", map("lessonName", "Lesson 1", "courseName", "Course A", "imageUrl", ""));
    notification("setDuration", map("seconds", 120));
    notification("updatePosition", map("positionSeconds", 118, "playbackRate", 1.0));
    // Destroying the service right after the near-end update means no videoEnded arrives 5 s
    // later.
    service.destroy();
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    assertTrue(commands.events.isEmpty());
  }

  @Test
  public void closeStopsTheServiceAndRemovesTheNotification() {
    startPlayer();
    notification("start", map("lessonName", "Lesson 1", "courseName", "Course A", "imageUrl", ""));
    assertNotNull(posted());
    // close makes the service stop itself, removes the notification and leaves mediaSession null.
    notification("close", null);
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
    assertNull(posted());
    assertNull(service.get().mediaSession);
  }
}

/*
 * Keeps a foreground media-playback notification and a media session in step with a player that
 * drives it through start intents. Each intent enters onStartCommand: player commands change the
 * playing flag and playback state, notification-button actions are forwarded to ListenerRegistry,
 * and metadata, duration and progress payloads refresh the session and notification. Each change
 * builds a fresh PlaybackStateCompat, pushes it to the session if one exists and rebuilds the
 * notification. Audio focus and the becoming-noisy receiver are taken on entering play and dropped
 * on pause or stop. Static flags let other code see whether the service is alive and which mode it
 * runs in.
 */
package app.mobile.kiwify.playback_tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.a;
import android.support.v4.media.session.d;
import android.util.Log;
import android.view.KeyEvent;

import app.mobile.kiwify.R;

import unnamed.AppRuntime;
import unnamed.ArtworkLoader;
import unnamed.AudioFocusListener;
import unnamed.Assertions;
import unnamed.Consumer;
import unnamed.ControllerHolder;
import unnamed.CoroutineLauncher;
import unnamed.DurationEvent;
import unnamed.ExceptionChecker;
import unnamed.FeatureFlags;
import unnamed.ForegroundCompat;
import unnamed.IntentExtras;
import unnamed.ListenerRegistry;
import unnamed.MediaAction;
import unnamed.MediaCallback;
import unnamed.MediaInfo;
import unnamed.MediaStyle;
import unnamed.MetadataBuilder;
import unnamed.MultiEventReceiver;
import unnamed.NotificationBuilder;
import unnamed.PlayerEvent;
import unnamed.ProgressUpdate;
import unnamed.RunnableTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Started, never bound. Service callbacks and the handler below all run on the main thread, so
 * instance fields are not shared across threads.
 */
public final class MediaNotificationService extends Service {
  /**
   * Read only in onCreate to seed playing. It is static so it can be set before an instance
   * exists.
   */
  public static volatile boolean defaultPlaying = true;
  // True while the service is alive.
  public static volatile boolean running;
  // Snapshot of FeatureFlags.enabled, refreshed on create and on each non-button command.
  public static volatile boolean featureFlagEnabled;

  /**
   * The same string is used as the notification channel id and as the session tag.
   */
  public final String channelId = "app.mobile.kiwify.media.video";
  public final String channelName = "Kiwify Video";
  /**
   * Used by both startForeground and notify, so each update replaces the foreground notification
   * instead of adding a second one.
   */
  public final int NOTIFICATION_ID = 10;
  public final String sessionTag = "app.mobile.kiwify.media.video";

  public String title = "Unknown";
  public String artist = "Unknown";
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * At most one end-of-media task is pending. Every path that schedules or stops removes the
   * previous task first.
   */
  public RunnableTask pendingTask;
  public boolean playing = true;
  /**
   * Cleared when a new duration arrives and on stop. While it is true, no end-of-media task is
   * scheduled.
   */
  public boolean seekDone = false;
  /**
   * Makes startForegroundSafely a no-op after the first success. stopPlayback uses it to decide
   * whether to tear down.
   */
  public boolean isForeground = false;
  /**
   * Set by any command other than a media button and cleared on stop. A media button that arrives
   * while it is false shuts the service down.
   */
  public boolean serviceActive = false;
  /**
   * Held in seconds and multiplied by 1000 where the session needs milliseconds.
   */
  public long durationSec = 0L;
  public String artUrl = null;
  public Bitmap artwork = null;
  /**
   * Bumped on stop and captured by each artwork load, so a load that finishes after a stop can be
   * told apart.
   */
  public int artworkGeneration = 0;
  /**
   * The last speed from a progress update, reused when a play command rebuilds the state.
   */
  public float speed = 0f;
  /**
   * The position from the previous progress update. It is compared with the new one to detect a
   * seek while paused.
   */
  public long lastPositionMs = 0L;

  public MediaSessionCompat mediaSession;

  public AudioManager audioManager;
  public boolean hasAudioFocus = false;
  public AudioFocusRequest focusRequest;
  public boolean noisyReceiverRegistered = false;

  // ACTION_PAUSE | ACTION_PLAY | ACTION_REWIND | ACTION_FAST_FORWARD | ACTION_SEEK_TO | ACTION_PLAY_PAUSE
  public final long actions = 846L;

  /**
   * Replaced wholesale on every change rather than edited. ensureSession pushes it to a newly
   * created session.
   */
  public PlaybackStateCompat state;

  /**
   * Builds an initial state from the action mask and both custom actions, so state is non-null
   * before onCreate or any progress update reads it.
   */
  public MediaNotificationService() {
    new MediaMetadataCompat(new Bundle());
    d builder = new d();
    builder.e = actions;
    addCustomActions(builder);
    state = builder.a();
  }

  /**
   * Each state is built from a fresh builder, so this must run on every builder. Otherwise the
   * session would lose the skip buttons.
   */
  public static void addCustomActions(d builder) {
    builder.a.add(
        new PlaybackStateCompat.CustomAction(
            "app.mobile.kiwify.playback_tools.SKIP_BACKWARD", "Rewind", R.drawable.ic_fast_backward));
    builder.a.add(
        new PlaybackStateCompat.CustomAction(
            "app.mobile.kiwify.playback_tools.SKIP_FORWARD", "Fast Forward", R.drawable.ic_fast_forward));
  }

  @Override
  public void onCreate() {
    super.onCreate();

    running = true;
    playing = defaultPlaying;
    featureFlagEnabled = FeatureFlags.enabled;

    // On Android O and later a notification needs an existing channel, so the channel is created
    // before the first startForeground. Low importance with no sound, badge or vibration keeps
    // frequent updates silent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel ch =
          new NotificationChannel(
              channelId, channelName, NotificationManager.IMPORTANCE_LOW);
      ch.setSound(null, null);
      ch.setShowBadge(false);
      ch.enableVibration(false);
      getApplicationContext()
          .getSystemService(NotificationManager.class)
          .createNotificationChannel(ch);
    }

    // On failure startForegroundSafely has already called stopSelf, so no session or notification
    // is built.
    if (!startForegroundSafely()) return;
    // Seed with empty metadata.
    updateMetadata(new MediaInfo("", "", ""));
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Runs before any other handling because a service started as a foreground service must call
    // startForeground promptly. After the first success it returns immediately.
    if (!startForegroundSafely()) return START_NOT_STICKY;

    // Media button intents are handled on their own and return early. They never set serviceActive
    // or read payloads.
    if (Intrinsics.areEqual(
            intent != null ? intent.getAction() : null, "android.intent.action.MEDIA_BUTTON")) {
      // Buttons reach the session only while the service was started by the player and listeners
      // are registered. Otherwise the service removes its notification, drops focus and session,
      // and stops itself.
      if (serviceActive && ListenerRegistry.active) {
        ensureSession();
        MediaSessionCompat session = mediaSession;
        if (session != null && intent != null
            && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())
            && intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
          KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
          ControllerHolder controller = (ControllerHolder) session.controller;
          if (event != null) {
            ((a) controller.impl).a.dispatchMediaButtonEvent(event);
            return START_NOT_STICKY;
          }
          Assertions.fail("KeyEvent may not be null");
          return 0;
        }
      } else {
        serviceActive = false;
        if (isForeground) {
          stopForeground(STOP_FOREGROUND_REMOVE);
          isForeground = false;
        }
        releaseAudioFocus();
        destroySession();
        stopSelf();
      }
      return START_NOT_STICKY;
    }
    // Any other intent, including one with no action, marks the service active.
    serviceActive = true;

    featureFlagEnabled = FeatureFlags.enabled;

    String actionKey = intent != null ? intent.getAction() : null;
    // Player play command: the state becomes STATE_PLAYING, carries two values over from the
    // previous state, and is stamped with the current elapsed-realtime clock and the last reported
    // speed.
    if (Intrinsics.areEqual(actionKey, MediaAction.FLUTTER_PLAY.value())) {
      playing = true;
      requestAudioFocus();
      long keep = state.b;
      long keepActions = state.e;
      d builder = new d();
      builder.b = PlaybackStateCompat.STATE_PLAYING;
      builder.c = keep;
      builder.f = SystemClock.elapsedRealtime();
      builder.d = speed;
      builder.e = keepActions;
      addCustomActions(builder);
      state = builder.a();
      if (mediaSession != null) mediaSession.setPlaybackState(state);
      updateNotification();
    } else if (Intrinsics.areEqual(actionKey, MediaAction.FLUTTER_PAUSE.value())) {
      playing = false;
      if (pendingTask != null) {
        handler.removeCallbacks(pendingTask);
        pendingTask = null;
      }
      releaseAudioFocus();
      long keep = state.b;
      long keepActions = state.e;
      d builder = new d();
      builder.b = PlaybackStateCompat.STATE_PAUSED;
      builder.c = keep;
      builder.f = SystemClock.elapsedRealtime();
      builder.d = 0f;
      builder.e = keepActions;
      addCustomActions(builder);
      state = builder.a();
      if (mediaSession != null) mediaSession.setPlaybackState(state);
      updateNotification();
    } else if (Intrinsics.areEqual(actionKey, MediaAction.FLUTTER_CLOSE.value())) {
      stopPlayback();
    } else if (Intrinsics.areEqual(actionKey, MediaAction.NOTIFICATION_PAUSE.value())) {
      ListenerRegistry.dispatch(PlayerEvent.PAUSE, null);
    } else if (Intrinsics.areEqual(actionKey, MediaAction.NOTIFICATION_PLAY.value())) {
      ListenerRegistry.dispatch(PlayerEvent.PLAY, null);
    } else if (Intrinsics.areEqual(actionKey, MediaAction.NOTIFICATION_BACKWARD.value())) {
      ListenerRegistry.dispatchSkip(PlayerEvent.SKIP_BACKWARD);
    } else if (Intrinsics.areEqual(actionKey, MediaAction.NOTIFICATION_FORWARD.value())) {
      ListenerRegistry.dispatchSkip(PlayerEvent.SKIP_FORWARD);
    }

    // Metadata / duration / progress update payloads.
    Object payload = null;
    // Payload lookup order is metadata, then duration, then progress. The first one found wins, so
    // each intent is handled as one payload type.
    if (intent != null) {
      payload = IntentExtras.get(intent, MediaAction.METADATA_EXTRA.value(), MediaInfo.class);
      if (payload == null) {
        payload = IntentExtras.get(intent, MediaAction.DURATION_EXTRA.value(), DurationEvent.class);
        if (payload == null) {
          payload = IntentExtras.get(intent, MediaAction.UPDATE_EXTRA.value(), ProgressUpdate.class);
        }
      }
    }

    if (payload instanceof MediaInfo) {
      updateMetadata((MediaInfo) payload);
    } else if (payload instanceof DurationEvent) {
      // A new duration clears seekDone and rewrites session metadata, which includes the duration.
      durationSec = ((DurationEvent) payload).duration;
      seekDone = false;
      updateMediaMetadata();
      updateNotification();
    } else if (payload instanceof ProgressUpdate) {
      // Play or pause is derived from speed alone. For example, position 42 with speed 1.5 gives
      // 42000 ms and STATE_PLAYING, while speed 0 gives STATE_PAUSED.
      ProgressUpdate u = (ProgressUpdate) payload;
      int progress = u.position;
      float speedValue = u.speed;
      int prevState = state.a;
      long prevPositionMs = lastPositionMs;
      long positionMs = progress * 1000;
      speed = speedValue;
      playing = speedValue > 0f;

      int stateCode =
          playing
              ? PlaybackStateCompat.STATE_PLAYING
              : PlaybackStateCompat.STATE_PAUSED;
      d builder = new d();
      builder.b = stateCode;
      builder.c = positionMs;
      builder.f = SystemClock.elapsedRealtime();
      builder.d = speedValue;
      // Uses the fixed action mask, unlike the play and pause commands, which copy it from the
      // previous state.
      builder.e = actions;
      addCustomActions(builder);
      state = builder.a();
      lastPositionMs = positionMs;

      if (mediaSession != null) mediaSession.setPlaybackState(state);

      // Avoids rebuilding the notification on every tick. A playing-to-playing update at 10 s then
      // 11 s skips it unless the flag is on. A paused update moving from 10000 ms to 30000 ms
      // rebuilds it, and so does any play/pause flip.
      boolean shouldUpdateNotification =
          prevState != stateCode
              || (stateCode == PlaybackStateCompat.STATE_PAUSED && prevPositionMs != positionMs)
              || featureFlagEnabled;
      if (shouldUpdateNotification) updateNotification();

      // Focus follows the transition. Paused to playing requests focus, playing to paused releases
      // it, and an unchanged state does neither.
      if (prevState != PlaybackStateCompat.STATE_PLAYING && playing) {
        requestAudioFocus();
      } else if (prevState == PlaybackStateCompat.STATE_PLAYING && !playing) {
        releaseAudioFocus();
      }

      // Drops the previous end timer before possibly scheduling a new one, so only one timer is
      // ever pending.
      if (pendingTask != null) {
        handler.removeCallbacks(pendingTask);
        pendingTask = null;
      }

      // Schedules a task for when the remaining duration should have elapsed at the current speed.
      if (featureFlagEnabled && !seekDone && durationSec > 0 && !(speedValue <= 0f) && progress < durationSec) {
        // No task is scheduled when the flag is off, seekDone is set, the duration is unknown, the
        // player is paused, or the position has already reached the duration.
        RunnableTask task = new RunnableTask(this, 26);
        pendingTask = task;
        // Remaining seconds divided by speed, plus one second of margin. For example, duration
        // 100, progress 40 and speed 2 give (60 / 2 + 1) * 1000 = 31000 ms.
        long delayMs = (long) (((double) (durationSec - progress) / speedValue + 1) * 1000);
        handler.postDelayed(task, delayMs);
      }
    }

    return START_NOT_STICKY;
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    // Removing the app's task stops playback and the service.
    stopPlayback();
    super.onTaskRemoved(rootIntent);
  }

  @Override
  public void onTimeout(int startId, int fgsType) {
    super.onTimeout(startId, fgsType);
    stopPlayback();
  }

  @Override
  public void onDestroy() {
    // Cleanup repeats here because the service can be destroyed without stopPlayback. Each release
    // step is guarded by a flag or null check, so repeating it does nothing more.
    running = false;
    if (pendingTask != null) {
      handler.removeCallbacks(pendingTask);
      pendingTask = null;
    }
    releaseAudioFocus();
    destroySession();
    super.onDestroy();
  }

  /**
   * When the service is not in the foreground, only serviceActive and the generation change here.
   */
  public void stopPlayback() {
    serviceActive = false;
    // Bumping the generation marks pending artwork loads as stale.
    artworkGeneration++;
    if (!isForeground) return;
    stopForeground(STOP_FOREGROUND_REMOVE);
    isForeground = false;

    Handler h = this.handler;
    Runnable task = this.pendingTask;
    if (h != null && task != null) h.removeCallbacks(task);
    this.pendingTask = null;

    this.seekDone = false;

    releaseAudioFocus();
    destroySession();
    // Clearing this makes any later media button take the shutdown branch in onStartCommand.
    ListenerRegistry.active = false;
    stopSelf();
  }

  public void requestAudioFocus() {
    // Skipped while the flag is on or focus is already held, so repeated play events request focus
    // only once.
    if (!featureFlagEnabled && !hasAudioFocus) {
      if (audioManager == null) {
        Object raw = getSystemService(AUDIO_SERVICE);
        audioManager = (AudioManager) raw;
      }
      int result;
      // On Android O and later the request object is kept in focusRequest so the same object can
      // be abandoned. Older versions pass the listener and the music stream.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        AudioAttributes attrs =
            new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build();
        focusRequest =
            new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attrs)
                .setOnAudioFocusChangeListener(focusListener)
                .build();
        // With no AudioManager the result is 0, which is not AUDIOFOCUS_REQUEST_GRANTED, so focus
        // stays unheld and no receiver is registered.
        result =
            audioManager != null ? audioManager.requestAudioFocus(focusRequest) : 0;
      } else {
        @SuppressWarnings("deprecation")
        int r =
            audioManager != null
                ? audioManager.requestAudioFocus(
                    focusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN)
                : 0;
        result = r;
      }
      if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        hasAudioFocus = true;
        // Registered only once. releaseAudioFocus unregisters it and clears the flag, so the next
        // grant registers it again.
        if (!noisyReceiverRegistered) {
          ForegroundCompat.registerReceiverCompat(
              this,
              noisyReceiver,
              new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY),
              null,
              4); // RECEIVER_NOT_EXPORTED
          noisyReceiverRegistered = true;
        }
      }
    }
  }

  public void releaseAudioFocus() {
    // The receiver is unregistered first, whether or not focus is held. Focus is then abandoned
    // with the API that matches how it was requested.
    if (noisyReceiverRegistered) {
      unregisterReceiver(noisyReceiver);
      noisyReceiverRegistered = false;
    }
    if (hasAudioFocus && audioManager != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusRequest != null) {
        audioManager.abandonAudioFocusRequest(focusRequest);
        focusRequest = null;
      } else {
        audioManager.abandonAudioFocus(focusListener);
      }
      hasAudioFocus = false;
    }
  }

  /**
   * The same listener instance is used to request and abandon focus, which the pre-O
   * abandonAudioFocus call needs to match.
   */
  public final AudioFocusListener focusListener =
      new AudioFocusListener(this, 2);

  /**
   * Registered only while audio focus is held, for the becoming-noisy broadcast.
   */
  public final MultiEventReceiver noisyReceiver =
      new MultiEventReceiver(this, 7);

  /**
   * Enters the foreground with a minimal ongoing notification that shows only the title.
   * updateNotification later replaces it under the same id. The media-playback service type is
   * passed from API 29 on.
   */
  public boolean startForegroundSafely() {
    if (isForeground) return true;
    int type = 0;
    if (Build.VERSION.SDK_INT >= 29) {
      type = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
    }
    try {
      int id = NOTIFICATION_ID;
      NotificationBuilder nb = new NotificationBuilder(getApplicationContext(), channelId);
      nb.baseNotification.icon = R.drawable.video_file;
      nb.contentTitle = NotificationBuilder.sanitize(title);
      nb.setFlag(Notification.FLAG_ONGOING_EVENT, true);
      nb.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
      nb.showWhen = false;
      Notification n = nb.build();
      if (Build.VERSION.SDK_INT >= 34) {
        ForegroundCompat.startForegroundTyped(this, id, n, type);
      } else if (Build.VERSION.SDK_INT >= 29) {
        ForegroundCompat.startForegroundTypedLegacy(this, id, n, type);
      } else {
        startForeground(id, n);
      }
      isForeground = true;
      return true;
    } catch (Exception e) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ExceptionChecker.isForegroundNotAllowed(e)) {
        Log.e("MediaNotificationService", "startForeground not allowed", e);
        stopSelf();
        return false;
      }
      Log.e("MediaNotificationService", "startForeground failed", e);
      stopSelf();
      return false;
    }
  }

  /**
   * Null or empty fields keep their previous values; for example, a title of "" leaves "Unknown".
   * Artwork is loaded only when the URL is non-empty and differs from the last one.
   */
  public void updateMetadata(MediaInfo info) {
    String newArtist = info.artist;
    String newTitle = info.title;
    if (newTitle != null && newTitle.length() > 0) title = newTitle;
    if (newArtist != null && newArtist.length() > 0) artist = newArtist;
    String newArtUrl = info.artworkUrl;
    if (newArtUrl != null && newArtUrl.length() != 0 && !newArtUrl.equals(artUrl)) {
      artUrl = newArtUrl;
      // The callback carries the current generation so late results can be recognised.
      int generation = artworkGeneration;
      Handler main = AppRuntime.mainHandler;
      Context ctx = getApplicationContext();
      Consumer onLoaded = new Consumer(generation, this);
      if (newArtUrl.length() == 0) {
        main.post(new RunnableTask(onLoaded, 19));
      } else {
        Context applicationContext = ctx.getApplicationContext();
        CoroutineLauncher.launch(
            AppRuntime.scope,
            null,
            null,
            new ArtworkLoader(applicationContext, newArtUrl, onLoaded, null, 4),
            3);
      }
    }
    // Session metadata and the notification are refreshed on every call, even when no field
    // changed.
    updateMediaMetadata();
    updateNotification();
  }

  @SuppressWarnings("NotificationTrampoline")
  public void updateNotification() {
    ensureSession();
    boolean isPlaying = playing;
    int icon = isPlaying ? R.drawable.ic_pause : R.drawable.ic_play;
    String text = isPlaying ? "Pause" : "Play";
    PendingIntent intent =
        isPlaying
            ? actionIntent(MediaAction.NOTIFICATION_PAUSE.value())
            : actionIntent(MediaAction.NOTIFICATION_PLAY.value());

    NotificationBuilder notification =
        new NotificationBuilder(getApplicationContext(), channelId);
    notification.visibility = Notification.VISIBILITY_PUBLIC;
    notification.baseNotification.icon = R.drawable.video_file;
    notification.color = getApplicationContext().getColor(R.color.notification_background);
    notification.colorized = true;
    notification.colorizedSet = true;
    notification.setFlag(Notification.FLAG_AUTO_CANCEL, false);
    notification.priority = Notification.PRIORITY_MAX;
    notification.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
    notification.showWhen = false;
    // Null until artwork has loaded, so the notification has no large icon at first.
    notification.setLargeIcon(artwork);
    notification.setFlag(Notification.FLAG_ONGOING_EVENT, true);
    notification.addAction(
        R.drawable.ic_fast_backward,
        actionIntent(MediaAction.NOTIFICATION_BACKWARD.value()),
        "Rewind");
    notification.addAction(icon, intent, text);
    notification.addAction(
        R.drawable.ic_fast_forward,
        actionIntent(MediaAction.NOTIFICATION_FORWARD.value()),
        "Fast Forward");
    MediaStyle style = new MediaStyle();
    // Index 1 is the play/pause button, because it is the second action added, after rewind.
    style.compactViewActions = new int[] {1};
    // Non-null here because ensureSession ran at the top of this method.
    style.sessionToken = mediaSession.info.token;
    notification.setStyle(style);
    notification.contentTitle = NotificationBuilder.sanitize(title);
    notification.contentText = NotificationBuilder.sanitize(artist);

    PendingIntent activity;
    try {
      // The ".dev" package suffix is stripped before resolving MainActivity.
      String pkg = getApplicationContext().getPackageName();
      // For example, "com.example.app.dev" becomes "com.example.app.MainActivity". Every ".dev"
      // occurrence in the name is removed, not only a trailing one. If the class is not found, the
      // notification gets no content intent.
      Class<?> cls = Class.forName(StringsKt.replace(pkg, ".dev", "", false).concat(".MainActivity"));
      activity =
          PendingIntent.getActivity(
              getApplicationContext(),
              0,
              new Intent(getApplicationContext(), cls),
              PendingIntent.FLAG_IMMUTABLE);
    } catch (Exception e) {
      Log.e("MediaNotificationService", "failed to resolve MainActivity content intent", e);
      activity = null;
    }
    notification.contentIntent = activity;

    Notification built = notification.build();
    // Posts only once the service is in the foreground. If that fails the service is already
    // stopping, so nothing is shown.
    if (startForegroundSafely()) {
      Object rawMgr = getSystemService(NOTIFICATION_SERVICE);
      ((NotificationManager) rawMgr).notify(NOTIFICATION_ID, built);
    }
  }

  /**
   * All actions share request code 0, but the intents differ by action, so each gets its own
   * PendingIntent. From API 26 they start the service as a foreground service, which is why
   * onStartCommand calls startForegroundSafely first.
   */
  public PendingIntent actionIntent(String action) {
    Intent svc =
        new Intent(getApplicationContext(), MediaNotificationService.class)
            .setAction(action);
    int flags = PendingIntent.FLAG_IMMUTABLE;
    if (Build.VERSION.SDK_INT >= 26) {
      return PendingIntent.getForegroundService(getApplicationContext(), 0, svc, flags);
    } else {
      return PendingIntent.getService(getApplicationContext(), 0, svc, flags);
    }
  }

  public void ensureSession() {
    // Created lazily and reused. After destroySession sets it to null, the next call builds a new
    // session and pushes the current state to it.
    if (mediaSession != null) return;
    mediaSession = new MediaSessionCompat(getApplicationContext(), sessionTag, null, null);
    mediaSession.setCallback(mediaCallback, null);
    mediaSession.setPlaybackState(state);
    mediaSession.setActive(true);
  }

  public void updateMediaMetadata() {
    MetadataBuilder b = new MetadataBuilder(25);
    b.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title);
    b.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist);
    // Duration in milliseconds; for example, 95 s becomes 95000. Art is included only once loaded,
    // and nothing is sent without a session.
    b.putDuration(durationSec * 1000L);
    if (artwork != null) {
      b.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, artwork);
    }
    MediaMetadataCompat metadata = new MediaMetadataCompat((Bundle) b.bundle);
    if (mediaSession != null) mediaSession.setMetadata(metadata);
  }

  public void destroySession() {
    // Deactivates before releasing, then nulls the field so ensureSession will create a fresh
    // session.
    if (mediaSession != null) {
      mediaSession.setActive(false);
    }
    if (mediaSession != null) {
      mediaSession.release();
    }
    mediaSession = null;
  }

  // Receives media session callbacks such as hardware play/pause buttons.
  public final MediaCallback mediaCallback =
      new MediaCallback(this);
}

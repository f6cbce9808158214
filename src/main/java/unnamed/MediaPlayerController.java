/*
 * Keeps the player channel's playback state on the main thread and turns it into events for Dart.
 * The playback calls (play, pause, skipBy, applyQuality, attachSurface) read and change the shared
 * fields player, exoPlayer, pendingSeekMs and qualityState. Several of them end in
 * notifyStateChanged, which builds a snapshot from the held position or from the player.
 * resolveStream reads an HLS master playlist on a shared background thread, then posts the result
 * to the main-thread handler, which drops it unless that request is still the active one. release
 * tears down the player and session and clears the request fields; dispose also empties the
 * handler's queue.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The player channel's controller (PlayerPlugin's PlayerHandler): the player and its session,
 * the load in progress, quality choice, video surface, and the stateChanged events.
 */
public final class MediaPlayerController {
  /** Player events after which the state is sent again (Media3's event numbers). */
  public static final int[] COMMANDS = {0, 1, 4, 5, 7, 11, 12};
  public static final AudioAttrs AUDIO_ATTRIBUTES = new AudioAttrs(3, 1);
  /**
   * Static, so every controller shares one daemon thread with the player-resolve prefix. Playlist
   * reads therefore run one at a time, in the order they were submitted, and never on the main
   * thread.
   */
  private static final ExecutorService RESOLVER = Executors.newSingleThreadExecutor(new NamedThreadFactory("player-resolve", 0));

  public final Context context;
  public final PlayerEventSink eventSink;
  public final PipHelper pipHelper;
  public final ActivityObserver activityObserver;
  public final PresentationDisplayController networkBinding;
  public final TextureHandler preloadCache;
  public final NetworkMonitor monitor;
  /**
   * Resolver results are posted to this main-looper handler, and the delayed playRunnable and
   * progressRunnable are removed from it.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final PlaybackListener playerListener = new PlaybackListener(this);
  /** The session player's listener: the Cast device's state goes to Dart as playerListener sends the local player's. */
  public final PlayerListener castListener = new PlayerListener() {
    @Override
    public void onEvents(PlaybackPlayer source, PlayerEvents events) {
      // Only events from the current session player are forwarded, so a listener still attached to
      // a replaced player stays silent.
      if (source == player) playerListener.onEvents(source, events);
    }
  };
  public final PlaybackAnalytics analyticsListener = new PlaybackAnalytics(this);
  public final QualityState qualityState = new QualityState();
  public final List<Variant> variants = new ArrayList<>();
  public final CacheFactory cacheFactory;
  public final NotificationController sessionManager;
  public final PositionUpdater progressRunnable = new PositionUpdater(this);
  public final PlayRunnable playRunnable = new PlayRunnable(this);
  public final PlayerSettings settings = new PlayerSettings();
  public final List<Object> queue = new ArrayList<>();

  public MediaSession3 session;
  public SessionPlayer player;
  public PlayerInstance exoPlayer;
  public SurfaceAttachment videoSurface;
  public double speed = 1.0;
  public double lastVolume = 1.0;
  public Long activeRequestId;
  /**
   * While non-null, this is a held load's position: notifyStateChanged reports it instead of the
   * player's, and skipBy moves it instead of seeking.
   */
  public Long pendingSeekMs;
  public LoadRequest deferredRequest;
  public Object lastError;
  public boolean liveStream;
  public boolean awaitingFirstFrame;
  public boolean attached;
  public boolean playPending;
  public boolean metadataPublished;
  public boolean sessionStale;
  public boolean qualityNotified;
  public boolean dataSaving;
  /**
   * Counts the re-prepares made by onTimeout; once it reaches 3, later timeouts are ignored.
   */
  public int retryCount;
  public int stallCount;
  public FunctionRef onStateChanged;
  public Object mediaMetadata;
  public CastTarget pendingCast;
  public String decoderName;
  public Long seekTarget;
  public Object qualityToken;
  public ByteConsumer dlnaHandedOverCallback;
  /** The DLNA route's renderer player; a session made by a later first load attaches it. */
  public DlnaPlayer dlnaRemote;
  public ByteConsumer dlnaLostCallback;
  public FunctionRef publishRouteCallback;

  public MediaPlayerController(Context context, PlayerEventSink eventSink, PipHelper pipHelper, ActivityObserver activityObserver,
      PresentationDisplayController networkBinding, TextureHandler preloadCache, NetworkMonitor monitor) {
    this.context = context;
    this.eventSink = eventSink;
    this.pipHelper = pipHelper;
    this.activityObserver = activityObserver;
    this.networkBinding = networkBinding;
    this.preloadCache = preloadCache;
    this.monitor = monitor;
    this.cacheFactory = new CacheFactory(context);
    this.sessionManager = new NotificationController(context);
  }

  public static MediaItem buildMediaItem(LoadRequest request) {
    return new MediaItem(String.valueOf(request.requestId), Uri.parse(request.url));
  }

  public static String keyOf(long requestId) {
    return String.valueOf(requestId);
  }

  /** Sends stateChanged: a held load reports its parked position. */
  public void notifyStateChanged() {
    SessionPlayer p = player;
    // The held position wins over the player. With pendingSeekMs at 12000 and the player at 0, the
    // event says 12000. With neither a held position nor a player, it says 0.
    long position = pendingSeekMs != null ? pendingSeekMs : p == null ? 0L : p.getCurrentPosition();
    // A negative duration from the player is sent as 0.
    long duration = p == null || p.getDuration() < 0L ? 0L : p.getDuration();
    // Buffered never trails the position: position 12000 with a buffered position of 8000 sends
    // 12000.
    long buffered = p == null ? 0L : Math.max(position, p.getBufferedPosition());
    boolean playing = p != null && p.isPlaying();
    boolean buffering = p != null && p.getPlaybackState() == PlayerInstance.STATE_BUFFERING;
    eventSink.sendEvent(new StateChangedEvent(activeRequestId, new PlaybackSnapshot(position, duration, buffered, playing, buffering, speed)));
  }

  public void cancelPendingPlay() {
    playPending = false;
    handler.removeCallbacks(playRunnable);
  }

  public void startPlayback() {
    // Removes any delayed playRunnable first, so a play that was already scheduled does not run
    // again after this immediate one.
    cancelPendingPlay();
    if (player != null) player.setPlayWhenReady(true);
  }

  public void play() {
    startPlayback();
  }

  public void pause() {
    cancelPendingPlay();
    stopProgressUpdates();
    notifyStateChanged();
  }

  public void skipBy(long deltaMs) {
    if (pendingSeekMs != null) {
      // A held position moves without touching the player and is clamped at 0, so 3000 skipped by
      // -10000 gives 0.
      pendingSeekMs = Math.max(0L, pendingSeekMs + deltaMs);
      notifyStateChanged();
    } else if (player != null) {
      // Otherwise this seeks relative to the player's current position, also clamped at 0. With no
      // player and no held position the skip does nothing.
      player.seekTo(5, Math.max(0L, player.getCurrentPosition() + deltaMs));
    }
  }

  public void stopProgressUpdates() {
    handler.removeCallbacks(progressRunnable);
  }

  public void detach() {
    attached = false;
  }

  public void setActive(boolean active) {
    attached = active;
  }

  public void setBuffering(boolean buffering) {
    if (!buffering) stallCount = 0;
  }

  public void resetState() {
    seekTarget = null;
  }

  public void resetMirroring() {
    attached = false;
  }

  public void publishMetadata() {
    sessionManager.metadata = mediaMetadata;
  }

  public void onRouteChanged(boolean remote) {
    notifyStateChanged();
  }

  public void onScreenChange() {
    notifyStateChanged();
  }

  /** The video output follows the current texture; null detaches it. */
  public void attachSurface(ProducerItem entry) {
    // The attachment is stored even when no player exists yet. The surface is applied to or
    // cleared from a player only when one exists.
    videoSurface = entry == null ? null : new SurfaceAttachment(entry);
    if (exoPlayer == null) return;
    if (videoSurface == null) exoPlayer.clearVideoSurface();
    else videoSurface.attach(exoPlayer);
  }

  /** The chosen quality: the load's fixed variant, else the user's pick; sent when it changes, and the player selects again. */
  public void applyQuality() {
    Variant chosen = new QualitySelector(qualityState).chosen();
    // The chosen variant is compared by reference with the active one, so an unchanged pick
    // returns before any event or track-selector call.
    if (chosen == qualityState.active) return;
    qualityState.active = chosen;
    // The event carries only the variant's URL, or null when none is chosen, and is sent only
    // while a load is active.
    if (activeRequestId != null) eventSink.sendEvent(new ActiveQualityChangedEvent(chosen == null ? null : chosen.url, activeRequestId));
    if (exoPlayer != null && exoPlayer.trackSelector != null) exoPlayer.trackSelector.invalidate();
  }

  /** Reads the load's HLS master playlist for its qualities, then completes the load. */
  public void resolveStream(LoadRequest request, LoadCallback callback) {
    RESOLVER.execute(() -> {
      List<Variant> found = new ArrayList<>();
      PlaybackError error = null;
      // Only URLs containing .m3u8, in any letter case, are read. Any other URL completes with no
      // variants and no error.
      if (request.url.toLowerCase(Locale.ROOT).contains(".m3u8")) {
        try {
          Object loaded = Loaders.load(ServiceLocator.INSTANCE.from(context).dataSourceFactory(), new PlaylistParser(), Uri.parse(request.url));
          // A result that is not a String leaves the list empty. An IOException becomes a
          // resolve:io error, and the variants stay empty.
          if (loaded instanceof String) found = parseVariants(request.url, (String) loaded);
        } catch (java.io.IOException e) {
          error = new PlaybackError(String.valueOf(e.getMessage()), "resolve:io");
        }
      }
      // Copied into final locals so the main-thread lambda can capture them.
      final List<Variant> variantsFound = found;
      final PlaybackError failure = error;
      handler.post(() -> {
        // A load that was replaced or released while its playlist was read is ignored entirely,
        // including its callback.
        if (activeRequestId == null || activeRequestId != request.requestId) return;
        // An empty result keeps the previous variant list and sends no qualities event.
        if (!variantsFound.isEmpty()) {
          variants.clear();
          variants.addAll(variantsFound);
          List<VariantInfo> infos = new ArrayList<>();
          for (Variant v : variantsFound) infos.add(new VariantInfo(v.url, v.width, v.height, v.bandwidth, v.rung));
          eventSink.sendEvent(new QualitiesChangedEvent(request.requestId, infos));
        }
        // Runs on the main thread and receives null when there was no IOException.
        callback.invoke(failure);
      });
    });
  }

  static List<Variant> parseVariants(String base, String playlist) {
    List<Variant> out = new ArrayList<>();
    Integer width = null, height = null, bandwidth = null;
    boolean pending = false;
    // Splits lines on CRLF, LF or a lone CR.
    for (String line : playlist.split("\r?\n|\r")) {
      if (line.startsWith("#EXT-X-STREAM-INF:")) {
        pending = true;
        // Each STREAM-INF tag resets the attributes, so a tag without RESOLUTION does not inherit
        // the previous tag's size.
        width = height = bandwidth = null;
        // 18 is the length of the tag prefix. The split breaks only at commas followed by an
        // uppercase NAME=, so a quoted CODECS value such as "avc1.4d401f,mp4a.40.2" stays one
        // attribute.
        for (String attr : line.substring(18).split(",(?=[A-Z-]+=)")) {
          String[] kv = attr.split("=", 2);
          if (kv.length < 2) continue;
          // A malformed value leaves only that field null and keeps the variant. For example,
          // RESOLUTION=1280 sets width to 1280 and leaves height null.
          try {
            if (kv[0].equals("BANDWIDTH")) bandwidth = Integer.valueOf(kv[1]);
            if (kv[0].equals("RESOLUTION")) {
              String[] wh = kv[1].split("x");
              width = Integer.valueOf(wh[0]);
              height = Integer.valueOf(wh[1]);
            }
          } catch (NumberFormatException | ArrayIndexOutOfBoundsException ignored) {
          }
        }
      } else if (pending && !line.isEmpty() && !line.startsWith("#")) {
        // The first non-empty, non-comment line after a tag is its URI, resolved against the
        // master URL. The rung is the variant's index in playlist order: 0, 1, 2 and so on.
        out.add(new Variant(UriResolver.resolve(base, line).toString(), width, height, bandwidth, out.size()));
        // Clearing pending means a URI line without a tag before it, or a second URI after one
        // tag, is skipped.
        pending = false;
      }
    }
    return out;
  }

  /** A timed-out load is prepared again, up to three times. */
  public void onTimeout() {
    // A fourth timeout returns without preparing, as do timeouts with no player.
    if (player == null || retryCount >= 3) return;
    retryCount++;
    player.prepare();
  }

  public void onReceiverFinished(String receiverId) {
    notifyStateChanged();
  }

  public void onReceiverFailed(String receiverId, Object info) {
    notifyStateChanged();
  }

  /** Releases the player and its session; a later load builds them again. */
  public void release() {
    cancelPendingPlay();
    stopProgressUpdates();
    // Clearing the active request makes a resolver result still in flight fail its request check
    // and drop out.
    activeRequestId = null;
    pendingSeekMs = null;
    deferredRequest = null;
    if (exoPlayer != null) exoPlayer.release();
    exoPlayer = null;
    player = null;
    // Removes the session from the Cast session manager so it no longer follows Cast sessions
    // after release.
    if (session != null && session.remoteContext != null) session.remoteContext.sessionManager.removeSessionManagerListener(session);
    session = null;
    sessionManager.release();
  }

  public void dispose() {
    release();
    // A null token removes every pending runnable and message on this handler, including resolver
    // results that were posted but not yet run.
    handler.removeCallbacksAndMessages(null);
  }
}

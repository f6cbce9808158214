// Stand-in for Media3's ExoPlayer (a renderer): keeps its media item, position, play state, speed, volume and surface, reads the media's duration (HLS playlist, for a master playlist the track selector's variant, or MP4 header) and video size (MP4 track header), advances the position on its looper while playing and calls its listeners as Media3 does.
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Models playback with a clock instead of a decoder, unlike ExoPlayer. The position grows by
 * SystemClock uptime times speed, and a 100 ms tick on the looper notices the end. The first frame
 * counts as rendered as soon as the item is READY and a surface is set, with no frame decoded.
 */
public class PlayerInstance implements PlaybackPlayer, PlayerBase, PlayerControls {
  public static final int STATE_IDLE = 1, STATE_BUFFERING = 2, STATE_READY = 3, STATE_ENDED = 4;
  private static final long TIME_UNSET = -9223372036854775807L;
  private static final ExecutorService LOADER = Executors.newCachedThreadPool(new NamedThreadFactory("player-loader", 0));

  public final Looper looper;
  public final Handler handler;
  public final AnalyticsHub analyticsHub = new AnalyticsHub();
  public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
  public final SourceFactory sourceFactory;
  public final long seekBackIncrementMs;
  public final long seekForwardIncrementMs;
  public VariantTrackSelector trackSelector;
  /** The master playlist's variant that plays, or null. */
  public String variantUrl;
  public MediaItem mediaItem;
  public int state = STATE_IDLE;
  public boolean playWhenReady;
  public float speed = 1f;
  public float volume = 1f;
  public Surface videoSurface;
  public BasePlaybackException error;
  public long durationMs = TIME_UNSET;
  public int videoWidth;
  public int videoHeight;
  public boolean released;
  private long positionMs;
  private long positionAtMs;
  private int generation;
  private boolean firstFrameRendered;
  private final Runnable tick = this::tick;

  public PlayerInstance(Looper looper, SourceFactory sourceFactory, long seekBackIncrementMs, long seekForwardIncrementMs) {
    this.looper = looper;
    this.handler = new Handler(looper);
    this.sourceFactory = sourceFactory;
    this.seekBackIncrementMs = seekBackIncrementMs;
    this.seekForwardIncrementMs = seekForwardIncrementMs;
  }

  public void addListener(PlayerListener listener) {
    listeners.add(listener);
  }

  /**
   * Only this method checks the thread. The other calls here run on any thread, whereas ExoPlayer
   * checks the application thread on each call.
   */
  public void verifyThread() {
    if (Looper.myLooper() != looper) throw new IllegalStateException("Player is accessed on the wrong thread");
  }

  public PlayerMessage createMessage(Runnable target) {
    return new PlayerMessage(handler, target);
  }

  /**
   * Falls back to IDLE, so prepare must run again. ExoPlayer instead stays prepared and starts
   * loading the new item.
   */
  public void setMediaItem(MediaItem item, long startPositionMs) {
    generation++;
    mediaItem = item;
    variantUrl = null;
    positionMs = Math.max(0L, startPositionMs);
    positionAtMs = SystemClock.uptimeMillis();
    durationMs = TIME_UNSET;
    error = null;
    firstFrameRendered = false;
    changeState(STATE_IDLE, 0, 1);
  }

  public void clearMediaItems() {
    generation++;
    mediaItem = null;
    positionMs = 0L;
    durationMs = TIME_UNSET;
    changeState(STATE_IDLE, 0, 1);
  }

  /**
   * Reloads even when already prepared, and does nothing when there is no item. ExoPlayer ignores
   * prepare outside IDLE and goes to ENDED on an empty playlist.
   */
  public void prepare() {
    if (mediaItem == null || released) return;
    error = null;
    final int load = ++generation;
    final Uri uri = mediaItem.uri;
    changeState(STATE_BUFFERING, 10);
    LOADER.execute(() -> {
      long[] probe = {TIME_UNSET, 0, 0};
      String[] variant = {null};
      BasePlaybackException failure = null;
      try {
        probe = readMedia(uri, variant);
      } catch (FileNotFoundException e) {
        failure = new PlaybackException(0, "Source error", e, 2005);
      } catch (IOException e) {
        failure = new PlaybackException(0, "Source error", e, e.getMessage() != null && e.getMessage().startsWith("HTTP ") ? 2004 : 2001);
      }
      final long[] loaded = probe;
      final BasePlaybackException loadError = failure;
      handler.post(() -> {
        if (load != generation || released) return;
        if (loadError != null) {
          fail(loadError);
          return;
        }
        variantUrl = variant[0];
        durationMs = loaded[0];
        videoWidth = (int) loaded[1];
        videoHeight = (int) loaded[2];
        changeState(STATE_READY, 0);
        renderFirstFrame();
      });
    });
  }

  /** The media's duration and, for an MP4, its video track's size (tkhd). */
  private long[] readMedia(Uri uri, String[] variant) throws IOException {
    try (InputStream in = sourceFactory.open(uri)) {
      // Only the first 64 KiB are read. An MP4 whose mvhd or tkhd box lies beyond that keeps its
      // duration unset or its size at 0.
      byte[] head = new byte[65536];
      int length = 0;
      int read;
      while (length < head.length && (read = in.read(head, length, head.length - length)) != -1) length += read;
      String text = new String(head, 0, Math.min(length, 7), java.nio.charset.StandardCharsets.US_ASCII);
      if (text.startsWith("#EXTM3U")) {
        Object playlist = new PlaylistParser().parse(uri, new java.io.ByteArrayInputStream(head, 0, length));
        if (playlist instanceof String && trackSelector != null && (variant[0] = trackSelector.select(uri.toString(), (String) playlist)) != null) {
          return readMedia(Uri.parse(variant[0]), variant);
        }
        if (!(playlist instanceof MediaPlaylist)) return new long[] {TIME_UNSET, 0, 0};
        long totalUs = 0L;
        for (Object segment : ((MediaPlaylist) playlist).segments) totalUs += ((SegmentBase) segment).durationUs;
        return new long[] {totalUs / 1000L, 0, 0};
      }
      long[] media = {TIME_UNSET, 0, 0};
      for (int i = 4; i + 28 < length; i++) {
        if (head[i] == 'm' && head[i + 1] == 'v' && head[i + 2] == 'h' && head[i + 3] == 'd') {
          int version = head[i + 4];
          int at = i + 8 + (version == 1 ? 16 : 8);
          long timescale = readInt(head, at);
          long duration = version == 1 ? (readInt(head, at + 4) << 32) | readInt(head, at + 8) : readInt(head, at + 4);
          if (timescale > 0) media[0] = duration * 1000L / timescale;
        }
        if (head[i] == 't' && head[i + 1] == 'k' && head[i + 2] == 'h' && head[i + 3] == 'd') {
          int at = i + (head[i + 4] == 1 ? 92 : 80);
          if (at + 8 <= length && readInt(head, at) > 0) {
            media[1] = readInt(head, at) >> 16;
            media[2] = readInt(head, at + 4) >> 16;
          }
        }
      }
      return media;
    }
  }

  /** The track selector's choice changed: an item still being read, or a master playlist's item, loads again at its position. */
  public void onTrackSelectionsInvalidated() {
    if (state == STATE_BUFFERING || variantUrl != null && state != STATE_IDLE) prepare();
  }

  private static long readInt(byte[] bytes, int at) {
    return ((bytes[at] & 0xffL) << 24) | ((bytes[at + 1] & 0xffL) << 16) | ((bytes[at + 2] & 0xffL) << 8) | (bytes[at + 3] & 0xffL);
  }

  private void renderFirstFrame() {
    if (firstFrameRendered || videoSurface == null || state != STATE_READY) return;
    firstFrameRendered = true;
    if (videoWidth > 0) {
      for (PlayerListener listener : listeners) listener.onVideoSizeChanged(videoWidth, videoHeight);
      for (Object listener : analyticsHub.listeners) if (listener instanceof PlayerListener) ((PlayerListener) listener).onVideoSizeChanged(videoWidth, videoHeight);
    }
    for (PlayerListener listener : listeners) listener.onRenderedFirstFrame();
    for (Object listener : analyticsHub.listeners) if (listener instanceof PlayerListener) ((PlayerListener) listener).onRenderedFirstFrame();
    dispatchEvents(26);
  }

  private void fail(BasePlaybackException failure) {
    boolean wasPlaying = isPlaying();
    syncPosition();
    error = failure;
    state = STATE_IDLE;
    handler.removeCallbacks(tick);
    for (PlayerListener listener : listeners) listener.onPlaybackStateChanged(STATE_IDLE);
    for (PlayerListener listener : listeners) listener.onPlayerError(failure);
    if (wasPlaying) for (PlayerListener listener : listeners) listener.onIsPlayingChanged(false);
    dispatchEvents(4, 10, wasPlaying ? 7 : -1);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (this.playWhenReady == playWhenReady) return;
    boolean wasPlaying = isPlaying();
    syncPosition();
    this.playWhenReady = playWhenReady;
    scheduleTick();
    // onEvents goes out here before onIsPlayingChanged, whereas Media3 sends onEvents after the
    // single callbacks it sums up.
    dispatchEvents(5, wasPlaying != isPlaying() ? 7 : -1);
    if (wasPlaying != isPlaying()) for (PlayerListener listener : listeners) listener.onIsPlayingChanged(isPlaying());
  }

  public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  public void play() {
    setPlayWhenReady(true);
  }

  public void pause() {
    setPlayWhenReady(false);
  }

  public void stop() {
    generation++;
    syncPosition();
    boolean wasPlaying = isPlaying();
    error = null;
    changeState(STATE_IDLE, wasPlaying ? 7 : -1);
  }

  @Override
  public void seekTo(int mediaItemIndex, long positionMs) {
    syncPosition();
    long target = Math.max(0L, positionMs);
    if (durationMs != TIME_UNSET) target = Math.min(target, durationMs);
    this.positionMs = target;
    positionAtMs = SystemClock.uptimeMillis();
    if (state == STATE_ENDED && target < durationMs) changeState(STATE_READY, 11);
    else dispatchEvents(11);
  }

  public void seekTo(long positionMs) {
    seekTo(0, positionMs);
  }

  @Override
  public void setSpeed(float speed) {
    syncPosition();
    this.speed = speed;
    dispatchEvents(12);
  }

  @Override
  public void setVolume(float volume) {
    this.volume = Math.max(0f, Math.min(1f, volume));
    dispatchEvents(22);
  }

  public void setVideoSurface(Surface surface) {
    videoSurface = surface;
    renderFirstFrame();
  }

  public void clearVideoSurface() {
    videoSurface = null;
  }

  public void release() {
    released = true;
    generation++;
    handler.removeCallbacks(tick);
    listeners.clear();
  }

  @Override
  public boolean isPlaying() {
    return playWhenReady && state == STATE_READY;
  }

  @Override
  public PlaybackItemState currentItem() {
    return mediaItem == null ? null : new PlaybackItemState(mediaItem, state);
  }

  public int getPlaybackState() {
    return state;
  }

  public long getCurrentPosition() {
    syncPosition();
    return positionMs;
  }

  /** The names the session's handover (ByteConsumer case 16) reads the local player by. */
  public MediaItem currentMedia() {
    return mediaItem;
  }

  public int playbackState() {
    return getPlaybackState();
  }

  public long currentPosition() {
    return getCurrentPosition();
  }

  public long getDuration() {
    return durationMs;
  }

  /**
   * Reports the whole duration as buffered once it is known. ExoPlayer reports how far loading has
   * actually reached.
   */
  public long getBufferedPosition() {
    return durationMs == TIME_UNSET ? getCurrentPosition() : durationMs;
  }

  private void syncPosition() {
    long now = SystemClock.uptimeMillis();
    if (isPlaying()) {
      positionMs += (long) ((now - positionAtMs) * speed);
      if (durationMs != TIME_UNSET) positionMs = Math.min(positionMs, durationMs);
    }
    positionAtMs = now;
  }

  private void scheduleTick() {
    handler.removeCallbacks(tick);
    if (isPlaying()) handler.postDelayed(tick, 100L);
  }

  private void tick() {
    syncPosition();
    if (durationMs != TIME_UNSET && positionMs >= durationMs) {
      changeState(STATE_ENDED, 7);
      for (PlayerListener listener : listeners) listener.onIsPlayingChanged(false);
      return;
    }
    scheduleTick();
  }

  private void changeState(int newState, int... extra) {
    boolean wasPlaying = isPlaying();
    syncPosition();
    int old = state;
    state = newState;
    scheduleTick();
    if (old != newState) for (PlayerListener listener : listeners) listener.onPlaybackStateChanged(newState);
    int[] flags = java.util.Arrays.copyOf(extra, extra.length + 2);
    flags[extra.length] = old != newState ? 4 : -1;
    flags[extra.length + 1] = wasPlaying != isPlaying() ? 7 : -1;
    dispatchEvents(flags);
  }

  private void dispatchEvents(int... flags) {
    FlagSet set = new FlagSet();
    for (int flag : flags) if (flag >= 0) set.add(flag);
    PlayerEvents events = new PlayerEvents(set);
    for (PlayerListener listener : listeners) listener.onEvents(this, events);
  }
}

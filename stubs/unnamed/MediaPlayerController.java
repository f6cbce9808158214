package unnamed;

import android.content.Context;
import android.os.Handler;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class MediaPlayerController {
  public <R> R notifyStateChanged(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R skipBy(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R applyQuality(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R cancelPendingPlay(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R detach(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R publishMetadata(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R stopProgressUpdates(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R buildMediaItem(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R startPlayback(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R release(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R keyOf(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R play(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R pause(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R seekBy(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R updateState(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R setBuffering(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R resetState(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R resolveStream(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public Object pendingSeekMs;
  public SessionPlayer player;
  public QualityStateRef qualityState;
  public VariantsRef variants;
  public boolean attached;
  public PlayerSession session;
  public Context context;
  public CacheFactory cacheFactory;
  public static AudioAttrs AUDIO_ATTRIBUTES;
  public Object playerListener;
  public PlaybackAnalytics analyticsListener;
  public Object speed;
  public SurfaceAttachment videoSurface;
  public PlayerInstance exoPlayer;
  public Object castListener;
  public NotificationController sessionManager;
  public CastTarget pendingCast;
  public Object mediaMetadata;
  public boolean metadataPublished;
  public int retryCount;
  public int stallCount;
  public TaggedFieldHolder preloadCache;
  public Object activeRequestId;
  public Object liveStream;
  public boolean awaitingFirstFrame;
  public Object lastError;
  public FunctionRef onStateChanged;
  public Object deferredRequest;
  public PlayRunnable playRunnable;
  public Handler handler;
  public SettingsRef settings;
  public boolean playPending;
  public Runnable progressRunnable;
  public Long activeId;
  public EventsRef events;
  public Object lastVolume;
  public Object seekTarget;
  public QueueRef queue;
  public boolean qualityNotified;
  public Object qualityToken;
  public FunctionRef onDone;
  public <R> R resetMirroring(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}

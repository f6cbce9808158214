package unnamed;

/**
 * The player's session (PlayerCallback's PlayerSession): the local player, the Cast config and
 * route manager, and the remote request while a route plays. It follows the Cast sessions of its
 * CastContext: a started one becomes the connected target and takes over playback; once it ends,
 * the session's calls go to the local player again.
 */
public class MediaSession3 implements SessionManagerListener {
  public final SessionPlayer player;
  public final RemoteConfig remoteConfig;
  public final CastContext remoteContext;
  public final RouteManager routeManager;
  public RouteChangeRef onRouteChanged;
  public ControllerCallback onRouteReset;
  public boolean liveMode;
  public String routeId;
  public boolean routeReset;
  public boolean cancelled;
  public PlaybackRequest request;
  public CastTarget connected;
  public fm0 castSession;

  public MediaSession3(PlayerInstance player, RemoteConfig remoteConfig, CastContext remoteContext, RouteManager routeManager) {
    this.player = new SessionPlayer(player, this);
    this.remoteConfig = remoteConfig;
    this.remoteContext = remoteContext;
    this.routeManager = routeManager;
    if (remoteContext != null) {
      remoteContext.sessionManager.addSessionManagerListener(this);
      fm0 current = remoteContext.sessionManager.c();
      if (current != null && current.a()) onSessionStarted(current, null);
    }
  }

  /** The device's player while a Cast session is connected, else null. */
  public RemoteMediaClient remote() {
    return connected != null && castSession != null ? castSession.remoteMediaClient : null;
  }

  /** The local item goes on at its position on the device; the local player stops. */
  @Override
  public void onSessionStarted(fm0 session, String sessionId) {
    castSession = session;
    session.remoteMediaClient.registerCallback(player.deviceEvents);
    PlayerInstance local = player.local;
    connect(new CastTarget(session.k.id, session.k.d));
    if (local.mediaItem != null && local.getPlaybackState() != PlayerInstance.STATE_ENDED) {
      player.setMediaItem(local.mediaItem, local.getCurrentPosition());
      if (local.getPlayWhenReady()) player.setPlayWhenReady(true);
      local.stop();
    }
  }

  @Override
  public void onSessionEnded(fm0 session, int error) {
    if (session != castSession) return;
    session.remoteMediaClient.unregisterCallback(player.deviceEvents);
    castSession = null;
    connected = null;
    if (onRouteChanged != null) onRouteChanged.invoke(Boolean.FALSE);
  }

  @Override
  public void onSessionStarting(fm0 session) {}

  @Override
  public void onSessionStartFailed(fm0 session, int error) {}

  @Override
  public void onSessionEnding(fm0 session) {}

  /** Playing on a remote route. */
  public boolean isRemote() {
    return connected != null;
  }

  public boolean isActive() {
    return connected != null && !cancelled;
  }

  public boolean isConnected() {
    return connected != null;
  }

  public void connect(CastTarget target) {
    connected = target;
    cancelled = false;
    if (onRouteChanged != null) onRouteChanged.invoke(Boolean.TRUE);
  }

  /** A reset route drops the remote target and plays locally again. */
  public void refresh() {
    if (routeReset) {
      routeReset = false;
      if (connected != null && onRouteChanged != null) {
        connected = null;
        onRouteChanged.invoke(Boolean.FALSE);
      }
      connected = null;
    }
  }

  /**
   * A handover to a DLNA renderer (ByteConsumer case 16, which the renderer's result runs): both
   * players and what the handover waits for. Once it is done, the renderer's player is attached and
   * takes the session player's calls.
   */
  public DlnaPlayer remotePlayer;
  public PlayerInstance localPlayer;
  public String pendingMediaId;
  public boolean playWhenReady;
  public CallbackFunction onResult;
  public boolean handoverDone;
  public long lastPosition;
  public DlnaPlayer attachedPlayer;

  public void attachPlayer(DlnaPlayer remote) {
    attachedPlayer = remote;
  }

  public void completeHandover() {
    pendingMediaId = null;
  }
}

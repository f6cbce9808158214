package unnamed;

/**
 * The player's session (PlayerCallback's PlayerSession): the local player, the Cast config and
 * route manager, and the remote request while a route plays.
 */
public class MediaSession3 {
  public final SessionPlayer player;
  public final RemoteConfig remoteConfig;
  public final RemoteContext remoteContext;
  public final RouteManager routeManager;
  public RouteChangeRef onRouteChanged;
  public ControllerCallback onRouteReset;
  public boolean liveMode;
  public String routeId;
  public boolean routeReset;
  public boolean cancelled;
  public PlaybackRequest request;
  public CastTarget connected;

  public MediaSession3(PlayerInstance player, RemoteConfig remoteConfig, RemoteContext remoteContext, RouteManager routeManager) {
    this.player = new SessionPlayer(player);
    this.remoteConfig = remoteConfig;
    this.remoteContext = remoteContext;
    this.routeManager = routeManager;
  }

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
    routeId = target.routeId;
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

  /** A handover to a remote renderer (ByteConsumer case 16): both players and what the handover waits for. */
  public RemotePlayer remotePlayer;
  public LocalPlayer localPlayer;
  public String pendingMediaId;
  public boolean playWhenReady;
  public ResultCallback onResult;
  public boolean handoverDone;
  public long lastPosition;
  public RemotePlayer attachedPlayer;

  public void attachPlayer(RemotePlayer remote) {
    attachedPlayer = remote;
  }

  public void completeHandover() {
    pendingMediaId = null;
  }
}

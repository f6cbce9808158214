package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PlayerSession extends MediaSession3 {
  public PlayerSession(Object... args) {}
  public <R> R connect(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R refresh(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public boolean isRemote(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R removeSurface(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R addSurface(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public SessionPlayer player;
  public RouteChangeRef onRouteChanged;
  public ControllerCallback onRouteReset;
  public Object liveMode;
  public String routeId;
  public RouteManagerRef routeManager;
  public boolean routeReset;
  public WarmupJob activeWarmup;
  public boolean currentUrl;
}

package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class MirrorRoutes {
  public ActiveRouteRef activeRoute;
  public PendingTimeout pendingTimeout;
  public HandlerRef handler;
  public Object pendingRoute;
  public <R> R snapshot(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public SessionListener listener;
}

package unnamed;

import android.os.Looper;

/** The session's Cast route state: the pending route and who hears of route changes. */
public final class RouteManager {
  public final Looper looper;
  public final RouteCallbacks callbacks;
  public final RouteFilter filter;
  public final FunctionRef onShutdown;
  public final State state = new State();

  public static final class State {
    public ControllerCallback listener;
    public Object pendingRoute;
  }

  public RouteManager(Looper looper, RouteCallbacks callbacks, RouteFilter filter, FunctionRef onShutdown) {
    this.looper = looper;
    this.callbacks = callbacks;
    this.filter = filter;
    this.onShutdown = onShutdown;
  }
}

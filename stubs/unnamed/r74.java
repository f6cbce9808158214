// Stand-in for androidx MediaRouter: one router state per process that keeps the routes a test
// adds (the devices found on the network), the default route and the selected one, and calls the
// registered callbacks whose selector matches a route, on the main thread, as the library does.
package unnamed;

import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class r74 {
  /** The router's global state: i the routes, v the default route. */
  public static final class State {
    public final ArrayList<MediaRoute> i = new ArrayList<>();
    public MediaRoute v;
    public MediaRoute selected;
    final List<Object[]> callbacks = new CopyOnWriteArrayList<>();
  }

  public abstract static class Callback {
    public void onRouteAdded(r74 router, MediaRoute route) {}

    public void onRouteRemoved(r74 router, MediaRoute route) {}

    public void onRouteChanged(r74 router, MediaRoute route) {}

    public void onRouteSelected(r74 router, MediaRoute route) {}

    public void onRouteUnselected(r74 router, MediaRoute route, int reason) {}
  }

  private static State state;
  private static final r74 ROUTER = new r74();

  public static r74 getInstance(Context context) {
    b();
    if (state == null) {
      state = new State();
      MediaRoute phone = new MediaRoute("DEFAULT_ROUTE", "Phone", null);
      state.i.add(phone);
      state.v = phone;
      state.selected = phone;
    }
    return ROUTER;
  }

  /** Forgets every route and callback (a new process). */
  public static void reset() {
    state = null;
  }

  public static void b() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
    }
  }

  public static State c() {
    return state;
  }

  /** addCallback: replaces the selector of a callback already added. */
  public void a(RouteSelector selector, Callback callback, int flags) {
    b();
    f(callback);
    state.callbacks.add(new Object[] {selector, callback});
  }

  /** removeCallback. */
  public void f(Callback callback) {
    b();
    for (Object[] entry : state.callbacks) if (entry[1] == callback) state.callbacks.remove(entry);
  }

  /** unselect: the default route becomes the selected one. */
  public static void h(int reason) {
    b();
    select(state.v, reason);
  }

  /** A device appears on the network. */
  public static void addRoute(MediaRoute route) {
    state.i.add(route);
    for (Object[] e : matching(route)) ((Callback) e[1]).onRouteAdded(ROUTER, route);
  }

  /** A device leaves the network; a selected route is unselected first. */
  public static void removeRoute(MediaRoute route) {
    if (state.selected == route) h(1);
    state.i.remove(route);
    for (Object[] e : matching(route)) ((Callback) e[1]).onRouteRemoved(ROUTER, route);
  }

  static void select(MediaRoute route, int reason) {
    b();
    MediaRoute previous = state.selected;
    if (previous == route) return;
    state.selected = route;
    for (Object[] e : matching(previous)) ((Callback) e[1]).onRouteUnselected(ROUTER, previous, reason);
    for (Object[] e : matching(route)) ((Callback) e[1]).onRouteSelected(ROUTER, route);
  }

  private static List<Object[]> matching(MediaRoute route) {
    List<Object[]> out = new ArrayList<>();
    if (route == null) return out;
    for (Object[] e : state.callbacks) if (route.matchesSelector((RouteSelector) e[0])) out.add(e);
    return out;
  }
}

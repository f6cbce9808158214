// Stand-in for the Cast framework's SessionManager: when a route of the receiver app is selected
// on the MediaRouter stand-in it starts a session with that route's device (connecting, then, on
// the main thread, started or failed with the device's answer), ends it when asked or when the
// route is unselected, and tells its listeners as the framework does.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager extends r74.Callback {
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<SessionManagerListener> listeners = new CopyOnWriteArrayList<>();
  private fm0 current;

  SessionManager(r74 router, RouteSelector selector) {
    router.a(selector, this, 0);
  }

  public void addSessionManagerListener(SessionManagerListener listener) {
    listeners.add(listener);
  }

  public void removeSessionManagerListener(SessionManagerListener listener) {
    listeners.remove(listener);
  }

  /** The current session, or null. */
  public fm0 c() {
    return current;
  }

  /** endCurrentSession. */
  public void b(boolean stopCasting) {
    fm0 session = current;
    if (session == null) return;
    session.state = fm0.ENDING;
    for (SessionManagerListener l : listeners) l.onSessionEnding(session);
    current = null;
    session.state = fm0.ENDED;
    for (SessionManagerListener l : listeners) l.onSessionEnded(session, 0);
  }

  @Override
  public void onRouteSelected(r74 router, MediaRoute route) {
    b(true);
    fm0 session = new fm0(route.device);
    current = session;
    for (SessionManagerListener l : listeners) l.onSessionStarting(session);
    main.post(() -> {
      if (current != session) return;
      int error = route.device.startError;
      if (error != 0) {
        current = null;
        session.state = fm0.ENDED;
        for (SessionManagerListener l : listeners) l.onSessionStartFailed(session, error);
      } else {
        session.state = fm0.CONNECTED;
        for (SessionManagerListener l : listeners) l.onSessionStarted(session, route.routeId);
      }
    });
  }

  @Override
  public void onRouteUnselected(r74 router, MediaRoute route, int reason) {
    b(true);
  }

  public int refCount;
  public Looper playbackLooper;
  public List references;

  public <T> T acquire(Object... args) {
    throw new UnsupportedOperationException("stand-in");
  }
}

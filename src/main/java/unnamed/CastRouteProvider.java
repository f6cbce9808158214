/*
 * Bridges the app to Cast receivers: it starts the Cast context asynchronously, tracks
 * media-router routes that match the context's selector, and reports routes, connection status and
 * errors to the ProviderCallback as published events. sessionManager stays null until
 * initialization has set it, and connect, getStatus, startDiscovery and disconnect each check it
 * before using the session. getStatus reads the status on demand, and updateState turns it into an
 * event only when it changes. Several steps discard the result of getRouter, which still makes
 * sure the lazily built router exists before the static router calls that follow.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CastRouteProvider implements DeviceConnector {
  public final ProviderCallback callback;
  public final LazyValue routerLazy;
  public final EventDispatcher routerHolder;
  public final SessionCallback sessionCallback;
  public final DiscoveryCallback discoveryCallback;
  public final Context context;
  public final ConfigCallback suspendedCheck;
  /**
   * Null until the Cast context is available; each reader checks for null and falls back to an
   * error, no routes or the none status.
   */
  public CastContext sessionManager;
  /**
   * Set before the first initialization attempt and never cleared in this class, so
   * ensureInitialized tries at most once per instance.
   */
  public boolean initializing;
  public boolean initFailed;
  public boolean disposed;
  /**
   * Makes repeated startDiscovery or stopDiscovery calls do nothing until the other one has run.
   */
  public boolean listening;
  public String requestedRouteId;
  /**
   * Last status published by updateState, compared with equals to suppress repeats.
   */
  public ConnectionStatus lastState;
  public final ReceiverCallbacks receiverCallbacks = new ReceiverCallbacks();

  public CastRouteProvider(final Context context, ProviderCallback callback, ConfigCallback isSuspended) {
    Objects.requireNonNull(context);
    Objects.requireNonNull(callback);

    this.context = context;
    this.callback = callback;
    this.suspendedCheck = isSuspended;

    // The router is not built here; routerLazy creates it on first access through getRouter.
    ConfigCallback routerInit = new ConfigCallback(this, 8);
    this.routerLazy = new LazyValue(routerInit);

    EventDispatcher holder = new EventDispatcher();
    holder.listener = new we5(holder, 0);
    this.routerHolder = holder;

    this.sessionCallback = new SessionCallback(this);
    this.discoveryCallback = new DiscoveryCallback(this, 0);
  }

  @Override
  public final void connect(final String routeId) {
    String message;

    // With no Cast context yet, initFailed tells a failed initialization ("not available") from a
    // pending one ("still starting"), and the error event carries no code.
    if (this.sessionManager == null) {
      if (this.initFailed) {
        message = "Casting is not available";
      } else {
        message = "Casting is still starting";
      }
      sendError(routeId, message, null);
      return;
    }

    // Linear search of the current available routes; the first route whose routeId equals the
    // argument wins.
    Iterator iterator = this.getAvailableRoutes().iterator();
    MediaRoute matched = null;
    while (true) {
      if (!iterator.hasNext()) {
        matched = null;
        break;
      } else {
        Object obj = iterator.next();
        if (Intrinsics.areEqual(((MediaRoute) obj).routeId, routeId)) {
          matched = (MediaRoute) obj;
          break;
        }
      }
    }

    if (matched == null) {
      sendError(routeId, "No device with id ".concat(routeId), null);
      return;
    }

    this.requestedRouteId = routeId;
    this.getRouter();
    matched.select(true);
  }

  @Override
  public final ConnectionStatus getStatus() {
    String deviceName;
    fm0 castSession;
    boolean connecting;
    boolean suspended;
    RemoteClient remoteClient;
    RemoteProxy remoteProxy;
    Parcel parcel;
    CastDevice castDevice;

    // Asking for status also starts initialization, so the first call may return none while the
    // Cast context is still loading.
    this.ensureInitialized();

    CastContext manager = this.sessionManager;
    if (manager == null) {
      return ConnectionStatuses.none();
    }

    ThreadChecker.check();
    SessionManager subscription = manager.sessionManager;
    if (subscription == null) {
      return ConnectionStatuses.none();
    }

    castSession = subscription.c();
    if (castSession == null) {
      return ConnectionStatuses.none();
    }

    remoteClient = castSession.a;
    ThreadChecker.check();
    castDevice = castSession.k;
    deviceName = castDevice != null ? castDevice.d : null;

    ThreadChecker.check();

    // Asks the remote client isConnecting; a missing client and a logged RemoteException both
    // count as not connecting.
    if (remoteClient != null) {
      try {
        remoteProxy = (RemoteClientStub) remoteClient;
        parcel = remoteProxy.transact(6, remoteProxy.createParcel());
        int marker = Parcels.MARKER;
        connecting = parcel.readInt() != 0;
        parcel.recycle();
      } catch (RemoteException e) {
        Logging.LOGGER.logError(e, "Unable to call %s on %s.", "isConnecting", RemoteClient.class.getSimpleName());
        connecting = false;
      }
    } else {
      connecting = false;
    }

    // Either signal is enough to report "connecting", which takes priority over the connected
    // checks below.
    if (connecting || castSession.b()) {
      return ConnectionStatuses.of("chromecast", "connecting", deviceName);
    }

    // from here on "connecting" holds whether the session counts as connected
    if (castSession.a()) {
      connecting = true;
    } else {
      ThreadChecker.check();

      if (remoteClient != null) {
        try {
          remoteProxy = (RemoteClientStub) remoteClient;
          parcel = remoteProxy.transact(10, remoteProxy.createParcel());
          int marker = Parcels.MARKER;
          suspended = parcel.readInt() != 0;
          parcel.recycle();
        } catch (RemoteException e) {
          Logging.LOGGER.logError(e, "Unable to call %s on %s.", "isSuspended", RemoteClient.class.getSimpleName());
          suspended = false;
        }
      } else {
        suspended = false;
      }

      connecting = suspended;
    }

    // From here the status is "connected" only if the session counts as connected and the injected
    // suspendedCheck returns false; for example a() false, remote isSuspended true and
    // suspendedCheck false still give "connected".
    suspended = ((Boolean) this.suspendedCheck.invoke()).booleanValue();

    if (connecting && !suspended) {
      return ConnectionStatuses.of("chromecast", "connected", deviceName);
    }

    return ConnectionStatuses.none();
  }

  @Override
  public final void stopDiscovery() {
    if (!this.listening) {
      return;
    }
    // Cleared before removal, so a second stopDiscovery returns at the guard.
    this.listening = false;

    r74 router = this.getRouter();
    SessionCallback callback = this.sessionCallback;

    router.f(callback);
  }

  @Override
  public final void disconnect() {
    CastContext manager = this.sessionManager;
    if (manager != null) {
      ThreadChecker.check();
      SessionManager subscription = manager.sessionManager;
      if (subscription != null) {
        subscription.b(true);
      }
    }

    // The session step above runs only when a Cast context and session manager exist, but this
    // router step runs on every call.
    this.getRouter();
    r74.h(1);
  }

  @Override
  public final void startDiscovery() {
    if (this.listening) {
      return;
    }
    // Set even when no selector is available yet; then no callback is registered and later calls
    // return at the guard.
    this.listening = true;

    this.ensureInitialized();

    CastContext session = this.sessionManager;
    RouteSelector selector = null;
    if (session != null) {
      selector = session.getSelector();
    }

    if (selector != null) {
      r74 router = this.getRouter();

      SessionCallback callback = this.sessionCallback;

      router.a(selector, callback, 1);
    }

    // Routes are published on each first start, possibly as an empty list while the Cast context
    // is not ready.
    this.publishRoutes();
  }

  /**
   * Returns routes that match the session's selector, excluding the router's default route;
   * returns no routes if the router has no default route yet.
   */
  public final List getAvailableRoutes() {
    CastContext session = this.sessionManager;
    RouteSelector selector = null;
    if (session != null) {
      selector = session.getSelector();
    }

    if (selector == null) {
      return EmptyList.INSTANCE;
    }

    this.getRouter();

    r74.b();
    ArrayList fullList = r74.c().i;
    fullList.getClass();

    List filtered = new ArrayList();

    int i = 0;
    int size = fullList.size();
    while (i < size) {
      Object item = fullList.get(i);
      ++i;

      MediaRoute route = (MediaRoute) item;
      if (!route.matchesSelector(selector)) {
        continue;
      }

      r74.b();

      // The default route is fetched again for each matching route and compared by identity, so it
      // is left out even when it matches; with routes [default, A, B] all matching, the result is
      // [A, B].
      MediaRoute defaultRoute = r74.c().v;

      if (defaultRoute == null) {
        zd.o("There is no default route.  The media router has not yet been fully initialized.");
        return EmptyList.INSTANCE;
      }

      if (defaultRoute == route) {
        continue;
      }

      filtered.add(item);
    }

    return filtered;
  }

  public final void ensureInitialized() {
    if (this.initializing || this.disposed) {
      return;
    }

    // Set before any work so later calls do not start a second task.
    this.initializing = true;
    try {
      // A fresh single-thread executor per attempt, shut down by the completion listener whether
      // the task succeeds or fails.
      ExecutorService executor = Executors.newSingleThreadExecutor();

      Task task = CastContext.createTask(this.context, executor);
      task.addOnCompleteListener(completed -> executor.shutdown());

      BoundFunction consumer = new BoundFunction(this, 2);

      task = task.addOnSuccessListener(new CallbackAdapter(consumer, 5));

      CallbackAdapter a = new CallbackAdapter(this, 6);
      task = task.addOnFailureListener(a);
      task.getClass();
    } catch (RuntimeException e) {
      // Only exceptions thrown while building the task reach this point; failures the task reports
      // later go to the failure listener instead.
      this.initFailed = true;
    }
  }

  public final void sendError(String routeId, String message, Integer errorCode) {
    String type = null;
    if (errorCode != null) {
      // With a code, type becomes "cast:" plus IdFormatter's form of it; every call in this class
      // passes null, so type stays null.
      type = "cast:".concat(IdFormatter.format(errorCode.intValue()));
    }

    ErrorDetails details = new ErrorDetails(message, routeId, type);
    ErrorEvent event = new ErrorEvent(details);
    this.callback.publish(event);
  }

  public final r74 getRouter() {
    Object routerObj = this.routerLazy.getValue();
    routerObj.getClass();
    return (r74) routerObj;
  }

  public final void publishRoutes() {
    Iterable input = this.getAvailableRoutes();

    // Pre-sized to the route count when the input is a collection, otherwise to 10.
    List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(input, 10));

    for (Object item : input) {
      MediaRoute r = (MediaRoute) item;

      String id = r.routeId;
      id.getClass();

      String name = r.routeName;
      name.getClass();

      // Each route becomes an id and name descriptor tagged "chromecast"; a null id or name fails
      // at the getClass checks above.
      RouteDescriptor descriptor = new RouteDescriptor(id, name, "chromecast");
      mapped.add(descriptor);
    }

    RoutesUpdate update = new RoutesUpdate(mapped);
    // The full list is published on every call, an empty one included.
    this.callback.publish(update);
  }

  public final void updateState() {
    ConnectionStatus state = this.getStatus();
    ConnectionStatus previous = this.lastState;

    // Only a status that differs from the last published one produces an event; two calls that
    // both return the connecting status publish once.
    if (state.equals(previous)) {
      return;
    }

    this.lastState = state;

    RouteResult result = new RouteResult(state);
    this.callback.publish(result);
  }
}

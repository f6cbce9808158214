package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The route_events stream: the route providers publish RoutesUpdate, RouteResult and ErrorEvent,
 * and each reaches the Dart listener as a map on the main thread. Events published while nobody
 * listens are dropped.
 */
public final class RouteEvents implements StreamHandler, ProviderCallback {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public EventDispatcher sink;

    @Override
    public void attach(Object arguments, EventDispatcher sink) {
        this.sink = sink;
    }

    @Override
    public void clear(Object arguments) {
        this.sink = null;
    }

    @Override
    public void publish(Object event) {
        Map<String, Object> map = encode(event);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(map);
        } else {
            mainHandler.post(() -> dispatch(map));
        }
    }

    private void dispatch(Map<String, Object> map) {
        EventDispatcher target = sink;
        if (target != null) {
            target.dispatch(map);
        }
    }

    /** routes {routes: [{id, name, type}]}, state {type, state, deviceName}, error {message, routeId, code}. */
    public static Map<String, Object> encode(Object event) {
        Map<String, Object> map = new HashMap<>();
        if (event instanceof RoutesUpdate) {
            List<Object> routes = new ArrayList<>();
            for (Object route : ((RoutesUpdate) event).routes) {
                routes.add(((RouteDescriptor) route).toMap());
            }
            map.put("event", "routes");
            map.put("routes", routes);
        } else if (event instanceof RouteResult) {
            map.putAll(((RouteResult) event).state.toMap());
            map.put("event", "state");
        } else {
            ErrorDetails details = ((ErrorEvent) event).details;
            map.put("event", "error");
            map.put("message", details.message);
            map.put("routeId", details.routeId);
            map.put("code", details.code);
        }
        return map;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The route channel's target: one DeviceConnector over the Cast and DLNA providers, which it
 * builds (filling their holders) as it is built. Each provider publishes through its own sink
 * here: the route lists of both go out together on route_events, errors as they come, and a
 * state change as the state of the provider that is not idle (Cast first).
 */
public final class RoutePublisher implements DeviceConnector {
    public final RouteEvents routeEvents;
    public final DeviceConnector cast;
    public final DeviceConnector dlna;
    public final ServiceConnector handover;
    private List castRoutes = new ArrayList();
    private List dlnaRoutes = new ArrayList();
    private ConnectionStatus castState = ConnectionStatuses.none();
    private ConnectionStatus dlnaState = ConnectionStatuses.none();

    public RoutePublisher(RouteEvents routeEvents, ServiceConnector castConnector, DlnaDiscoveryFactory dlnaDiscoveryFactory, ServiceConnector dlnaConnector) {
        this.routeEvents = routeEvents;
        this.handover = dlnaConnector;
        this.cast = (DeviceConnector) castConnector.invoke((ProviderCallback) event -> onEvent(true, event));
        this.dlna = (DeviceConnector) dlnaDiscoveryFactory.invoke((ProviderCallback) event -> onEvent(false, event));
        dlnaConnector.invoke(null);
    }

    private synchronized void onEvent(boolean fromCast, Object event) {
        if (event instanceof RoutesUpdate) {
            if (fromCast) {
                castRoutes = ((RoutesUpdate) event).routes;
            } else {
                dlnaRoutes = ((RoutesUpdate) event).routes;
            }
            List all = new ArrayList(castRoutes);
            all.addAll(dlnaRoutes);
            routeEvents.publish(new RoutesUpdate(all));
        } else if (event instanceof RouteResult) {
            if (fromCast) {
                castState = ((RouteResult) event).state;
            } else {
                dlnaState = ((RouteResult) event).state;
            }
            routeEvents.publish(new RouteResult(castState.type != null ? castState : dlnaState));
        } else {
            routeEvents.publish(event);
        }
    }

    private static boolean lists(List routes, String id) {
        for (Object route : routes) {
            if (((RouteDescriptor) route).id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** A listed id goes to its provider; an unknown one to both, and each reports it. */
    @Override
    public synchronized void connect(String routeId) {
        boolean dlnaRoute = lists(dlnaRoutes, routeId);
        if (!dlnaRoute) {
            cast.connect(routeId);
        }
        if (dlnaRoute || !lists(castRoutes, routeId)) {
            dlna.connect(routeId);
        }
    }

    @Override
    public void startDiscovery() {
        cast.startDiscovery();
        dlna.startDiscovery();
    }

    @Override
    public void stopDiscovery() {
        cast.stopDiscovery();
        dlna.stopDiscovery();
    }

    @Override
    public ConnectionStatus getStatus() {
        ConnectionStatus status = cast.getStatus();
        return status.type != null ? status : dlna.getStatus();
    }

    @Override
    public void disconnect() {
        cast.disconnect();
        dlna.disconnect();
    }

    /** Sends the current state again (the player handler's publishRouteCallback). */
    public void publishRoute() {
        routeEvents.publish(new RouteResult(getStatus()));
    }
}

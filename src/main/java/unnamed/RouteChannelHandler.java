package unnamed;

/**
 * The route method channel: startDiscovery, stopDiscovery, connect {id}, disconnect and status,
 * each handed to the route providers behind target (kind 29: the RoutePublisher). Results and
 * state changes arrive on route_events; status also replies with the current state.
 */
public final class RouteChannelHandler implements MethodCallHandler {
    public final Object target;
    public final int kind;

    public RouteChannelHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        DeviceConnector routes = (DeviceConnector) target;
        switch (call.method) {
            case "startDiscovery":
                routes.startDiscovery();
                break;
            case "stopDiscovery":
                routes.stopDiscovery();
                break;
            case "connect":
                routes.connect((String) call.argument("id"));
                break;
            case "disconnect":
                routes.disconnect();
                break;
            case "status":
                result.success(routes.getStatus().toMap());
                return;
            default:
                result.notImplemented();
                return;
        }
        result.success(null);
    }
}

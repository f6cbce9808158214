package unnamed;

/** A provider's connection state after a change. */
public final class RouteResult {
    public final ConnectionStatus state;

    public RouteResult(ConnectionStatus state) {
        this.state = state;
    }
}

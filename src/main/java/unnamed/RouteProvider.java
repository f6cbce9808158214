package unnamed;

/** DeviceConnector under the Cast provider's names: getConnectionState is getStatus, stopSession is disconnect. */
public interface RouteProvider extends DeviceConnector {
    ConnectionStatus getConnectionState();

    void stopSession();

    @Override
    default ConnectionStatus getStatus() {
        return getConnectionState();
    }

    @Override
    default void disconnect() {
        stopSession();
    }
}

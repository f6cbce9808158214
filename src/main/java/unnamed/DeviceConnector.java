package unnamed;

/** What the route channel asks of each route provider (Cast and DLNA); the Cast provider once named these getConnectionState and stopSession. */
public interface DeviceConnector {
    void connect(String routeId);

    void startDiscovery();

    void stopDiscovery();

    ConnectionStatus getStatus();

    void disconnect();
}

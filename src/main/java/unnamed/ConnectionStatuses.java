package unnamed;

/** Builds the connection states that the route providers report. */
public final class ConnectionStatuses {
    private static final ConnectionStatus NONE = new ConnectionStatus(null, "none", null);

    private ConnectionStatuses() {}

    public static ConnectionStatus none() {
        return NONE;
    }

    public static ConnectionStatus of(String type, String state, String deviceName) {
        return new ConnectionStatus(type, state, deviceName);
    }
}

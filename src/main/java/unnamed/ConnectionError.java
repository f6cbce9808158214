package unnamed;

/** ErrorDetails under the name the lost-connection callback uses. */
public final class ConnectionError extends ErrorDetails {
    public ConnectionError(String message, String routeId, String code) {
        super(message, routeId, code);
    }
}

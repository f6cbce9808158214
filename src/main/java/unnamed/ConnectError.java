package unnamed;

/** ErrorDetails under the name the DLNA routes use. */
public final class ConnectError extends ErrorDetails {
    public ConnectError(String message, String routeId, String code) {
        super(message, routeId, code);
    }
}

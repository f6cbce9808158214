package unnamed;

/** ErrorEvent under the name the lost-connection callback uses. */
public final class ConnectionErrorEvent extends ErrorEvent {
    public ConnectionErrorEvent(ErrorDetails details) {
        super(details);
    }
}

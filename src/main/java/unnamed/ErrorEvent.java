package unnamed;

/** A route error sent on route_events. */
public class ErrorEvent {
    public final ErrorDetails details;

    public ErrorEvent(ErrorDetails details) {
        this.details = details;
    }
}

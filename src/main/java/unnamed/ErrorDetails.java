package unnamed;

/** Why a route could not connect or was lost: the message, the route id and a code such as "cast:7" or "dlna:connect". */
public class ErrorDetails {
    public final String message;
    public final String routeId;
    public final String code;

    public ErrorDetails(String message, String routeId, String code) {
        this.message = message;
        this.routeId = routeId;
        this.code = code;
    }
}

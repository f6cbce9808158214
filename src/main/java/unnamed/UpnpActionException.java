package unnamed;

/** A failed AVTransport action; errorCode is the UPnP fault's code, null without a response. */
public final class UpnpActionException extends UpnpException {
    public final String action;
    public final Integer errorCode;

    public UpnpActionException(String action, Integer errorCode, Throwable cause) {
        super(action + " failed" + (errorCode != null ? " with UPnP error " + errorCode : ""), cause);
        this.action = action;
        this.errorCode = errorCode;
    }
}

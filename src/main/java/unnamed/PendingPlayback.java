package unnamed;

/** A discovered renderer: udn, friendly name, description location and AVTransport control URL. */
public final class PendingPlayback {
    public final String id;
    public final String name;
    public final String location;
    public final String controlUrl;
    public final String deviceId;
    public final String deviceName;
    public final String c;

    public PendingPlayback(String udn, String friendlyName, String location, String controlUrl) {
        this.id = this.deviceId = udn;
        this.name = this.deviceName = friendlyName;
        this.location = this.c = location;
        this.controlUrl = controlUrl;
    }
}

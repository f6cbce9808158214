package unnamed;

/** A DIAL host: its name, udn and when it was last seen. */
public final class DeviceEntry {
    public final String a;
    public final String udn;
    public long lastSeen;

    public DeviceEntry(String name, String udn, long lastSeen) {
        this.a = name;
        this.udn = udn;
        this.lastSeen = lastSeen;
    }
}

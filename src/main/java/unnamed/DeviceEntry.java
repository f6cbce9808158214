package unnamed;

/** A DIAL host: its name, udn and when it was last seen. */
public final class DeviceEntry {
    public final String name;
    public final String udn;
    public long lastSeen;

    public DeviceEntry(String name, String udn, long lastSeen) {
        this.name = name;
        this.udn = udn;
        this.lastSeen = lastSeen;
    }
}

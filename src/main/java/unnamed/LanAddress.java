package unnamed;

/** An interface name and one of its addresses. */
public final class LanAddress {
    public final String name;
    public final String address;

    public LanAddress(String name, String address) {
        this.name = name;
        this.address = address;
    }
}

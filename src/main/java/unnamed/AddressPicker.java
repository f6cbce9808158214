package unnamed;

import java.util.List;

/** Picks the address to serve from: Wi-Fi or Ethernet first, then any private address. */
public final class AddressPicker {
    private AddressPicker() {
    }

    public static LanAddress pick(List addresses) {
        for (Object item : addresses) {
            LanAddress address = (LanAddress) item;
            if (address.name.startsWith("wlan") || address.name.startsWith("eth")) {
                return address;
            }
        }
        for (Object item : addresses) {
            LanAddress address = (LanAddress) item;
            if (address.address.startsWith("192.168.") || address.address.startsWith("10.") || address.address.startsWith("172.")) {
                return address;
            }
        }
        // With no match in either pass it falls back to the first entry, and an empty list yields
        // null.
        return addresses.isEmpty() ? null : (LanAddress) addresses.get(0);
    }
}

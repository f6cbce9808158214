package unnamed;

import java.util.List;
import java.util.regex.Pattern;

/** SSDP search targets, the max-age pattern and the group address (settable for tests). */
public final class SsdpConstants {
    public static final List<String> SEARCH_TARGETS = List.of(
            "urn:schemas-upnp-org:device:MediaRenderer:1",
            "urn:schemas-upnp-org:service:AVTransport:1");
    public static final Pattern MAX_AGE_PATTERN = Pattern.compile("max-age\\s*=\\s*(\\d+)", Pattern.CASE_INSENSITIVE);

    /** The group host; the setting kiwify.ssdp.host points it elsewhere, e.g. 127.0.0.1. */
    public static String groupHost() {
        return System.getProperty("kiwify.ssdp.host", "239.255.255.250");
    }

    /** The group port; the setting kiwify.ssdp.port points it elsewhere. */
    public static int groupPort() {
        return Integer.getInteger("kiwify.ssdp.port", 1900);
    }

    /** An M-SEARCH request for one target, up to its last header; the caller adds the blank line that ends it. */
    public static String search(String target) {
        return "M-SEARCH * HTTP/1.1\r\nHOST: " + groupHost() + ":" + groupPort()
                + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: " + target;
    }
}

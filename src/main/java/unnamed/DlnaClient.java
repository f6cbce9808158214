package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/** Kind 25: fetches device descriptions and lists the LAN addresses the stream can be served from. */
public final class DlnaClient {
    public final Context context;
    public final int kind;

    public DlnaClient(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The description XML at location, or null when it cannot be fetched. */
    public String descriptionFor(String location) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    return null;
                }
                try (InputStream input = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    input.transferTo(bytes);
                    return bytes.toString(StandardCharsets.UTF_8.name());
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The IPv4 addresses of the interfaces that are up. The setting kiwify.dlna.serve_address
     * names the one address to use instead (tests use 127.0.0.1).
     */
    public ArrayList listAddresses() {
        ArrayList addresses = new ArrayList();
        String fixed = System.getProperty("kiwify.dlna.serve_address");
        if (fixed != null) {
            addresses.add(new LanAddress("setting", fixed));
            return addresses;
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        addresses.add(new LanAddress(nif.getName(), address.getHostAddress()));
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // no interfaces to offer
        }
        return addresses;
    }
}

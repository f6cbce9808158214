package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Kind 0 hands the renderer list to the listener (the routes); kind 1 sends the search messages from
 * the search socket; kind 2 carries the DIAL host list, which no listener takes.
 */
public final class DiscoveryTask implements Runnable {
    public final DlnaDiscovery discovery;
    public final List list;
    public final int kind;

    public DiscoveryTask(DlnaDiscovery discovery, List list, int kind) {
        this.discovery = discovery;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        DlnaDiscovery d = discovery;
        switch (kind) {
            case 0:
                d.devices = list;
                if (d.listener != null) {
                    d.listener.invoke(list);
                }
                return;
            case 1:
                MulticastSocket socket = (MulticastSocket) d.context.secondary;
                if (!d.running || socket == null) {
                    return;
                }
                try {
                    InetAddress group = InetAddress.getByName(SsdpConstants.groupHost());
                    for (Object message : list) {
                        byte[] bytes = ((String) message).getBytes(StandardCharsets.UTF_8);
                        socket.send(new DatagramPacket(bytes, bytes.length, group, SsdpConstants.groupPort()));
                    }
                } catch (IOException e) {
                    // a search that cannot be sent is repeated by the next scan
                }
                return;
            default:
                // DIAL hosts are kept for isHostKnown; no listener takes them.
        }
    }
}

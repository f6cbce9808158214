/*
 * Closes the discovery's two SSDP sockets held in its TaggedHolder and clears both fields.
 */
package unnamed;

import java.net.DatagramSocket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: closes the SSDP sockets when discovery stops. */
public final class DiscoverySocketsCloser implements Function0 {
    public final DlnaDiscovery discovery;
    public final int kind;

    public DiscoverySocketsCloser(DlnaDiscovery discovery, int kind) {
        this.discovery = discovery;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TaggedHolder sockets = discovery.context;
        for (Object socket : new Object[] {sockets.secondary, sockets.extra}) {
            if (socket != null) {
                ((DatagramSocket) socket).close();
            }
        }
        // Null sockets are skipped, so a repeat call is harmless, and the cleared field makes
        // DiscoveryTask's search send return early.
        sockets.secondary = null;
        sockets.extra = null;
        return Unit.INSTANCE;
    }
}

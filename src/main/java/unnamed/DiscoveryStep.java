/*
 * Opens the SSDP sockets for a running discovery, routing each received datagram to
 * DiscoveryListener kind 0, then records the scan time and starts a search; a discovery that is
 * not running is left untouched.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1: opens the SSDP sockets with their receive loops and starts a scan. */
public final class DiscoveryStep implements Function0 {
    public final DlnaDiscovery discovery;
    public final int kind;

    public DiscoveryStep(DlnaDiscovery discovery, int kind) {
        this.discovery = discovery;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DlnaDiscovery d = discovery;
        if (d.running) {
            try {
                d.context.openSockets(new DiscoveryListener(d, 0));
            } catch (IOException e) {
                Log.w("SamplePlayerDlna", "could not open the SSDP sockets", e);
                // On failure the scan time and search are skipped, and running stays set without
                // sockets.
                return Unit.INSTANCE;
            }
            d.lastScanTime = ((Number) d.clock.invoke()).longValue();
            d.startSearch();
        }
        return Unit.INSTANCE;
    }
}

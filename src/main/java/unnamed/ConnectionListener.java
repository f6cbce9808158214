package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the network monitor's callback; a data-saving state reaches the player controller and
 * the data_saving stream. Kind 3: on the discovery scheduler, a fetched description's renderer (or null when it could not
 * be fetched or has no AVTransport) enters the cache, and a changed cache is published.
 */
public final class ConnectionListener implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ConnectionListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DlnaDiscovery discovery = (DlnaDiscovery) first;
        String location = (String) second;
        PendingPlayback renderer = (PendingPlayback) third;
        discovery.pendingUrls.remove(location);
        if (renderer != null && discovery.running) {
            long now = ((Number) discovery.clock.invoke()).longValue();
            discovery.cache.entries.put(renderer.id, new RendererEntry(renderer, now));
            discovery.publishDevices();
        }
        return Unit.INSTANCE;
    }

    public Object invoke(Object state) {
        Map map = (Map) state;
        ((MediaPlayerController) first).dataSaving = Boolean.TRUE.equals(map.get("dataSaving"));
        ((MutingHandler) second).send(map);
        return Unit.INSTANCE;
    }
}

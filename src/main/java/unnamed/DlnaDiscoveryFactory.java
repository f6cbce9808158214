package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Builds the DLNA side of the routes for an event sink: the discovery (SSDP sockets of a
 * TaggedHolder, the multicast lock of a MultiPlugin, descriptions through the client, results on the
 * main thread) and the DlnaRoutes on top of it; both go into their holders, the routes are returned.
 */
public final class DlnaDiscoveryFactory {
    public final DlnaClient client;
    public final Context context;
    public final DiscoveryExecutor executor;
    public final MirrorRouteHolder discoveryHolder;
    public final MirrorRouteHolder routesHolder;

    public DlnaDiscoveryFactory(DlnaClient client, Context context, DiscoveryExecutor executor, MirrorRouteHolder discoveryHolder, MirrorRouteHolder routesHolder) {
        this.client = client;
        this.context = context;
        this.executor = executor;
        this.discoveryHolder = discoveryHolder;
        this.routesHolder = routesHolder;
    }

    /** The barcode scanner's success listener (DispatchingCallback's camera role), which no job reaches. */
    public DlnaDiscoveryFactory(ImageAnalyzer analyzer, Object frame, Object image, Object scanning, Object holder) {
        this((DlnaClient) null, null, null, null, null);
    }

    public Object invoke(Object eventSink) {
        if (context == null) {
            throw new UnsupportedOperationException("stand-in: barcode scan result");
        }
        Handler main = new Handler(Looper.getMainLooper());
        DlnaDiscovery discovery = new DlnaDiscovery(new TaggedHolder(new NetworkMonitor(context)), new MultiPlugin(context), client, main::post);
        DlnaRoutes routes = new DlnaRoutes(discovery, client, executor, (EventSink) eventSink);
        discoveryHolder.value = discovery;
        routesHolder.value = routes;
        return routes;
    }
}

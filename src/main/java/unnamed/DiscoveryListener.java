package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Kind 0: a received SSDP datagram is parsed on the discovery scheduler. Kind 6: the renderer list
 * is published as DLNA routes.
 */
public final class DiscoveryListener extends BoundFunction {
    public DiscoveryListener(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            DlnaDiscovery d = (DlnaDiscovery) target;
            d.postTask(new ChannelTask(15, d, value));
            return Unit.INSTANCE;
        }
        DlnaRoutes routes = (DlnaRoutes) target;
        ArrayList descriptors = new ArrayList();
        for (Object device : (List) value) {
            PendingPlayback playback = (PendingPlayback) device;
            descriptors.add(new RouteDescriptor(playback.id, playback.name, "dlna"));
        }
        routes.eventSink.send(new RoutesUpdate(descriptors));
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

/**
 * Builds a route object for RoutePublisher and puts it in its holder; kind picks which. Kind 2:
 * the Cast provider, publishing to the given sink and reporting no connection once released. Kind 3:
 * the DLNA handover.
 */
public final class ServiceConnector {
    public final Context context;
    public final Object owner;
    public final MirrorRouteHolder holder;
    public final int kind;

    public ServiceConnector(Context context, Object owner, MirrorRouteHolder holder, int kind) {
        this.context = context;
        this.owner = owner;
        this.holder = holder;
        this.kind = kind;
    }

    public Object invoke(Object sink) {
        if (kind == 3) {
            DlnaHandover handover = new DlnaHandover((PlayerPlugin) owner);
            holder.value = handover;
            return handover;
        }
        if (kind != 2) {
            throw new IllegalStateException("no ServiceConnector kind " + kind);
        }
        CastRouteProvider provider = new CastRouteProvider(context, (ProviderCallback) sink, new ConfigCallback(holder, 9));
        holder.value = provider;
        return provider;
    }
}

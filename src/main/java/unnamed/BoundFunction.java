package unnamed;

/** A one-argument function bound to a target; kind picks what it does. Kind 2: the Cast context is ready for a CastRouteProvider. */
public class BoundFunction extends CallbackAdapter {
    public BoundFunction(Object target, int kind) {
        super(target, kind);
    }

    public Object invoke(Object arg) {
        if (kind != 2) {
            throw new IllegalStateException("no BoundFunction kind " + kind);
        }
        // Kind 2: keeps the context, follows its sessions, and registers for routes when discovery
        // was asked for before the context was ready.
        CastRouteProvider provider = (CastRouteProvider) target;
        CastContext castContext = (CastContext) arg;
        if (provider.disposed) {
            return null;
        }
        provider.sessionManager = castContext;
        castContext.sessionManager.addSessionManagerListener(provider.discoveryCallback);
        if (provider.listening) {
            provider.getRouter().a(castContext.getSelector(), provider.sessionCallback, 1);
            provider.publishRoutes();
        }
        provider.updateState();
        return null;
    }
}

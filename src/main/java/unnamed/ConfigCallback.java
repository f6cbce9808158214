package unnamed;

/**
 * A no-argument function bound to a target; kind picks what it computes. Kind 8: the MediaRouter
 * of a CastRouteProvider's context. Kind 9: whether the Cast provider held by a route holder has
 * been released (its suspended check).
 */
public final class ConfigCallback implements ValueSource {
    public final Object target;
    public final int kind;

    public ConfigCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return invoke();
    }

    public Object invoke() {
        switch (kind) {
            case 8:
                return r74.getInstance(((CastRouteProvider) target).context);
            case 15:
                return ((NetworkMonitor) target).state();
            case 9:
                return ((CastRouteProvider) ((MirrorRouteHolder) target).value).disposed;
            default:
                throw new IllegalStateException("no ConfigCallback kind " + kind);
        }
    }
}

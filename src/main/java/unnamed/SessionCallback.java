package unnamed;

/** The MediaRouter callback of a CastRouteProvider: each change of the Cast routes republishes the route list. */
public final class SessionCallback extends r74.Callback {
    public final CastRouteProvider provider;

    public SessionCallback(CastRouteProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onRouteAdded(r74 router, MediaRoute route) {
        provider.publishRoutes();
    }

    @Override
    public void onRouteRemoved(r74 router, MediaRoute route) {
        provider.publishRoutes();
    }

    @Override
    public void onRouteChanged(r74 router, MediaRoute route) {
        provider.publishRoutes();
    }
}

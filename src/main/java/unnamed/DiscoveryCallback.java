package unnamed;

/**
 * The Cast session listener of a CastRouteProvider (kind 0): each session event republishes the
 * connection state; a failed start also sends the error for the requested route, coded "cast:<n>".
 * The receiver callbacks follow the session from its start to its end.
 */
public final class DiscoveryCallback implements SessionManagerListener {
    public final CastRouteProvider provider;
    public final int kind;

    public DiscoveryCallback(CastRouteProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void onSessionStarting(fm0 session) {
        provider.updateState();
    }

    @Override
    public void onSessionStarted(fm0 session, String sessionId) {
        provider.receiverCallbacks.bind(session);
        provider.updateState();
    }

    @Override
    public void onSessionStartFailed(fm0 session, int error) {
        String name = session.k != null ? session.k.d : null;
        provider.sendError(provider.requestedRouteId, "Could not connect to " + name, error);
        provider.requestedRouteId = null;
        provider.updateState();
    }

    @Override
    public void onSessionEnding(fm0 session) {
        provider.updateState();
    }

    @Override
    public void onSessionEnded(fm0 session, int error) {
        provider.receiverCallbacks.bind(null);
        provider.requestedRouteId = null;
        provider.updateState();
    }
}

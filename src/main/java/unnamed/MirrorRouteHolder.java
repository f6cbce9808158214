package unnamed;

/** A slot that RoutePublisher fills with a route object while it is built (Cast provider, DLNA routes, discovery, handover). */
public final class MirrorRouteHolder {
    public Object value;
}

package unnamed;

import java.util.List;

/** The routes one provider currently offers (a list of RouteDescriptor). */
public final class RoutesUpdate {
    public final List routes;

    public RoutesUpdate(List routes) {
        this.routes = routes;
    }
}

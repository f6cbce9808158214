// Stand-in for androidx MediaRouter's RouteInfo: a route with its id, name, control categories
// and, for a Cast route, its device.
package unnamed;

import com.google.android.gms.cast.CastDevice;
import java.util.Arrays;
import java.util.List;

public class MediaRoute {
  public final String routeId;
  public final String routeName;
  public final List<String> categories;
  public final CastDevice device;

  public MediaRoute(String routeId, String routeName, CastDevice device, String... categories) {
    this.routeId = routeId;
    this.routeName = routeName;
    this.device = device;
    this.categories = Arrays.asList(categories);
  }

  public boolean matchesSelector(RouteSelector selector) {
    for (String category : selector.categories) if (categories.contains(category)) return true;
    return false;
  }

  /** Selects this route on the router. */
  public void select(boolean sync) {
    r74.select(this, 3);
  }
}

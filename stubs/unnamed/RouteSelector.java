// Stand-in for androidx MediaRouteSelector: the control categories a caller wants routes for.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class RouteSelector {
  public final List<String> categories;

  public RouteSelector(String... categories) {
    this.categories = Arrays.asList(categories);
  }
}

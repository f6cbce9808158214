// Stand-in for MediaRouter's system route provider.
package unnamed;

import android.content.Context;

public class SystemRouteProvider extends RouteProvider {
  public boolean transferReceiverEnabled;

  public SystemRouteProvider(Context context, Object handler) {}

  public void publishRoutes() {}
}

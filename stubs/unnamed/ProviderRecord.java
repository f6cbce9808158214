// Stand-in for MediaRouter's provider record.
package unnamed;

public class ProviderRecord {
  public RouteProvider provider;
}

// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): a message enum.
package unnamed;

public enum DisplayMode {
    DEFAULT
}

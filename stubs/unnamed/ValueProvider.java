// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): a provider of a value.
package unnamed;

public interface ValueProvider extends Provider2 {
}

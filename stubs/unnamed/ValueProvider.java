// Stand-in for a javax.inject-style provider (Play services phenotype storage in RouteDiscovery's other role).
package unnamed;

public interface ValueProvider extends Provider2 {
  Object get();
}

// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): the flags of the storage-info message.
package unnamed;

public final class Flags {
    public static Flags TRIGGERS_ENABLED;
}

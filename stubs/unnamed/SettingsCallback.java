// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): the callback of a storage refresh.
package unnamed;

public final class SettingsCallback {
    public final Object owner;
    public final int kind;

    public SettingsCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

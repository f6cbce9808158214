// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): supplies the storage executor.
package unnamed;

public final class SettingsSupplier implements Provider2 {
    public final Object owner;
    public final int kind;

    public SettingsSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("stand-in: phenotype storage executor");
    }
}

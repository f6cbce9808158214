// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): an immutable copy of a message field.
package unnamed;

public final class ImmutableCopy {
    public final Object value;

    private ImmutableCopy(Object value) {
        this.value = value;
    }

    public static ImmutableCopy copyOf(Object value) {
        return new ImmutableCopy(value);
    }
}

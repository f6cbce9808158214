// Stand-in for Guava's ImmutableList (renamed): an unmodifiable list made by a subclass of the given kind.
package unnamed;

public abstract class ImmutableListBase extends r53 {
    public final int kind;

    public ImmutableListBase(int kind) {
        this.kind = kind;
    }
}

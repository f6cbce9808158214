// Stand-in for Guava's ImmutableList under another name: the same list base as ImmutableListBase.
package unnamed;

public abstract class ImmutableList extends ImmutableListBase {
    public ImmutableList(int kind) {
        super(kind);
    }
}

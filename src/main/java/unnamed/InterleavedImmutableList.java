/*
 * Read-only list over every second slot of an array of alternating keys and values, starting at
 * offset; element i is keysAndValues[offset + 2*i]. With offset 1 and pairCount 3 it lists slots
 * 1, 3 and 5.
 */
package unnamed;

import java.util.Objects;

public final class InterleavedImmutableList extends ImmutableListBase {
    public final transient Object[] keysAndValues;
    public final transient int offset;
    public final transient int pairCount;

    public InterleavedImmutableList(Object[] keysAndValues, int offset, int pairCount) {
        super(2);
        this.keysAndValues = keysAndValues;
        this.offset = offset;
        this.pairCount = pairCount;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.pairCount);
        Object obj = this.keysAndValues[(index * 2) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.pairCount;
    }
}

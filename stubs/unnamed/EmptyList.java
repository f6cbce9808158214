// Stand-in for kotlin-stdlib: kotlin.collections.EmptyList.
package unnamed;

import java.util.AbstractList;

public final class EmptyList extends AbstractList<Object> {
    public static final EmptyList a = new EmptyList();
    public static final EmptyList INSTANCE = a;

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}

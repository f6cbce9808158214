// Stand-in for Kotlin's EnumEntries list: an enum's constants in order.
package unnamed;

import java.util.AbstractList;

public class EntryList<E> extends AbstractList<E> {
    private final E[] entries;

    public EntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public EntryIterator<E> iterator() {
        return new EntryIterator<>(this);
    }
}

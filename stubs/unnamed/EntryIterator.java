// Stand-in for Kotlin's EnumEntries iterator.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class EntryIterator<E> implements Iterator<E> {
    private final List<E> list;
    private int next;

    public EntryIterator(List<E> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public E next() {
        // Past the end: index exception, not NoSuchElementException.
        return list.get(next++);
    }
}

// Stand-in for Guava's transformed iterator (renamed): each element of the source passed through transform.
package unnamed;

import java.util.Iterator;

public abstract class AbstractIterator implements Iterator {
    public final Iterator source;

    public AbstractIterator(Iterator source) {
        this.source = source;
    }

    public abstract Object transform(Object element);

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return transform(source.next());
    }

    @Override
    public final void remove() {
        source.remove();
    }
}

// Stand-in for Guava (renamed): UnmodifiableListIterator.
package unnamed;

import java.util.ListIterator;

public class x0 implements ListIterator<Object> {
    private final ListIterator<Object> delegate;

    /**
     * Guava's UnmodifiableListIterator is abstract and has a no-argument constructor, but this
     * stub takes an iterator and forwards each read method to it.
     */
    public x0(ListIterator<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object item) {
        throw new UnsupportedOperationException();
    }
}

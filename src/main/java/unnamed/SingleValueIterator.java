/*
 * Iterator over exactly one value: hasNext stays true until next returns the value, and any later
 * next call goes to gm3.j and returns null.
 */
package unnamed;

public final class SingleValueIterator extends ia0 {
    public boolean consumed;

    public final Object value;

    public SingleValueIterator(Object value) {
        super(1);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if(this.consumed) {
            gm3.j();
            return null;
        } else {
            this.consumed = true;
            return this.value;
        }
    }
}

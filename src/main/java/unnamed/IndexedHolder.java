/*
 * Pairs a held item with an int index and exposes two shared OrderFunction instances built with
 * tags 15 and 16.
 */
package unnamed;

public final class IndexedHolder {
    public final HeldItem value;
    public final int index;

    public static final OrderFunction ASCENDING = new OrderFunction(15);
    public static final OrderFunction DESCENDING = new OrderFunction(16);

    public IndexedHolder(HeldItem value, int index) {
        this.value = value;
        this.index = index;
    }

}

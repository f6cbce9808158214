/*
 * Immutable pair of a boolean flag and an integer total.
 */
package unnamed;

public final class IndexedFlag {
    public final boolean flag;
    public final int total;

    public IndexedFlag(int i, int i2, boolean z) {
        this.total = i2;
        this.flag = z;
    }
}

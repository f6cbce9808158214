/*
 * Presents a CompactImmutableMap's entries as a read-only set whose size is the stored count.
 * Iteration and array copying go through an EntryList view that is built on first use and cached
 * in the inherited asList field. Membership is answered by a key lookup in the map rather than a
 * scan of the entries array.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient CompactImmutableMap map;
    public final transient Object[] entries;
    public final transient int count;

    public ImmutableEntrySet(CompactImmutableMap map, Object[] entries, int count) {
        super(2);
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        ImmutableListBase list = this.asList;
        // Later calls reuse the cached list view instead of building a new one.
        if (list == null) {
            list = new EntryList(this);
            this.asList = list;
        }

        return list.copyIntoArray(destination);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value is never contained; otherwise entry (k, v) is contained
            // only when map.get(k) equals v.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase list = this.asList;
        if (list == null) {
            list = new EntryList(this);
            this.asList = list;
        }

        return (ReadOnlyListIterator) list.listIterator();
    }

    @Override
    public final int size() {
        return this.count;
    }
}

// Stand-in for kotlin-stdlib: MutableCollection.addAll(Iterable).
package unnamed;

import java.util.Collection;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static boolean addAll(Iterable items, Collection target) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}

/*
 * Static list helpers that return null instead of throwing for an empty list or an out-of-range
 * index, and that sort only lists with two or more elements.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A class containing utility methods related to Collections.
 */
public abstract class CollectionUtils extends ListBase
{
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Both a negative index and one equal to size give null, e.g. index 3 on a three-element list.
     */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static void sortList(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }
}

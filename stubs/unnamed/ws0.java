// Stand-in for kotlin-stdlib: collection functions under their renamed names.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ws0 {
    private ws0() {
    }

    /** firstOrNull. */
    public static Object w(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** drop(1). */
    public static List s(Iterable items) {
        ArrayList rest = new ArrayList();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                rest.add(item);
            }
            first = false;
        }
        return rest;
    }

    /** getOrNull. */
    public static Object y(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}

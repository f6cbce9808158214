// Stand-in for kotlin-stdlib: firstOrNull and Collection.plus(Iterable).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static ArrayList plus(Iterable a, Iterable b) {
        ArrayList result = new ArrayList();
        a.forEach(result::add);
        b.forEach(result::add);
        return result;
    }
}

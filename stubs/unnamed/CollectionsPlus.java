// Stand-in for kotlin-stdlib: Collection.plus(array).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class CollectionsPlus {
    private CollectionsPlus() {
    }

    public static ArrayList plus(Collection items, Object[] more) {
        ArrayList result = new ArrayList(items);
        result.addAll(Arrays.asList(more));
        return result;
    }
}

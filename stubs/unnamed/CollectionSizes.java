// Stand-in for kotlin-stdlib: collectionSizeOrDefault and listOf.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    public static List listOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }
}

// Stand-in for kotlin-stdlib: listOf, mutableListOf and collectionSizeOrDefault.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HeaderList {
    private HeaderList() {
    }

    public static List listOf(Object item) {
        return List.of(item);
    }

    public static ArrayList mutableListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static int capacity(Iterable items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : fallback;
    }
}

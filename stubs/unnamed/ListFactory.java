// Stand-in for kotlin-stdlib: listOf(element).
package unnamed;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object item) {
        return List.of(item);
    }
}

// Stand-in for kotlin-stdlib: listOf and mutableListOf.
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
  public static <R> R capacity(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}

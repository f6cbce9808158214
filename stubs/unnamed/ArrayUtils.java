// Stand-in for Kotlin's listOf(vararg).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

  public static <R> R sizeHint(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}

// Stand-in for the JSON-logic parser's error report.
package unnamed;

import java.util.Locale;

public final class UserMapper {
    private UserMapper() {
    }

    public static void fail(String format, int count) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, format, count));
    }
}

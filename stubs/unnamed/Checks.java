// Stand-in for Kotlin's collection helpers: first { } with no match.
package unnamed;

import java.util.NoSuchElementException;

public final class Checks {
    private Checks() {}

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}

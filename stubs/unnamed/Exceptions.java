// Stand-in for kotlin-stdlib's exception helpers (renamed): a lookup that found nothing.
package unnamed;

import java.util.NoSuchElementException;

public final class Exceptions {
    private Exceptions() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}

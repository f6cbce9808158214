// Stand-in for Media3 (Assertions.checkState / checkArgument).
package unnamed;

public final class Guards {
    private Guards() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Always throws here, unlike Media3's checkNotNull, which returns the argument when it is not
     * null.
     */
    public static <T> T checkNotNull(Object... args) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static <T> T checkNotEmpty(Object... args) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static <T> T processBitmap(Object... args) {
        throw new UnsupportedOperationException("stand-in");
    }
}

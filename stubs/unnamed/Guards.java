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
}

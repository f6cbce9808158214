// Stand-in for Kotlin's require(): a failed argument check.
package unnamed;

public final class Assertions {
    private Assertions() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

// Stand-in for a library's assertion helper: fails with the message.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }
  public static <R> R logError(Object... args) { throw new UnsupportedOperationException("stand-in"); }
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

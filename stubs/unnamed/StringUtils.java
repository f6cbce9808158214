// Stand-in for kotlin-stdlib: trim and isBlank on a CharSequence.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().strip();
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().isBlank();
    }
  public static <R> R split(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}

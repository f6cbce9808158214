// Stand-in for kotlin-stdlib: trim and isBlank on a CharSequence.
package unnamed;

public final class StringTools {
    private StringTools() {
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().strip();
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().isBlank();
    }
}

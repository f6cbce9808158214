// Stand-in for kotlin-stdlib: trim on a CharSequence.
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().strip();
    }
}

// Stand-in for Kotlin's String.replace(old, new).
package unnamed;

public final class StringHelper {
    private StringHelper() {}

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}

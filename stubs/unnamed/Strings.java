// Stand-in for Kotlin's string templates: prefix + value + suffix.
package unnamed;

public final class Strings {
    private Strings() {}

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}

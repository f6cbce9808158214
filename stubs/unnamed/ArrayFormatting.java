// Stand-in for kotlin-stdlib: Array.joinToString with a transform.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArrayFormatting {
    private ArrayFormatting() {
    }

    /**
     * Ignores mask; a null transform throws, unlike Kotlin.
     */
    public static String joinToString(Object[] items, String separator, Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            builder.append(i == 0 ? "" : separator != null ? separator : ", ").append(transform.invoke(items[i]));
        }
        return builder.toString();
    }
}

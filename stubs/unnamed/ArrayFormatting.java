// Stand-in for kotlin-stdlib: Array.joinToString with a transform.
package unnamed;

public final class ArrayFormatting {
    private ArrayFormatting() {
    }

    public static String joinToString(Object[] items, String separator, UnaryFunction transform, int mask) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            builder.append(i == 0 ? "" : separator != null ? separator : ", ").append(transform.invoke(items[i]));
        }
        return builder.toString();
    }
}

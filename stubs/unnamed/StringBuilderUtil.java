// Stand-in for kotlin-stdlib: a StringBuilder started from several parts.
package unnamed;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}

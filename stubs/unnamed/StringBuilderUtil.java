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

    public static StringBuilder concat(Object... parts) {
        return startBuilder(parts);
    }

    public static StringBuilder builder(Object... parts) {
        return startBuilder(parts);
    }

    public static String finish(String suffix, StringBuilder builder, Object last) {
        return builder.append(last).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    public static String appendClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static StringBuilder join(Object... parts) {
        return startBuilder(parts);
    }
}

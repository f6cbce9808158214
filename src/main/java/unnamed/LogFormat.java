/*
 * Builds a space-separated name=value line from log fields; values use string conversion, so null
 * prints as "null".
 */
package unnamed;

public final class LogFormat {
    private LogFormat() {
    }

    /** "name=value name=value". */
    public static String join(LogField... fields) {
        StringBuilder builder = new StringBuilder();
        for (LogField field : fields) {
            builder.append(builder.length() == 0 ? "" : " ").append(field.name).append('=').append(field.value);
        }
        return builder.toString();
    }
}

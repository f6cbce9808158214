// Stand-in for kotlin-stdlib: string template helper.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}

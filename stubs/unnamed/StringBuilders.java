// Stand-in for kotlin-stdlib: a StringBuilder started from several parts.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startWith(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}

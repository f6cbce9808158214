// Stand-in for kotlin-stdlib: the Boolean equality and hash that data classes use.
package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean same(boolean a, boolean b) {
        return a == b;
    }

    public static int hash(boolean value) {
        return Boolean.hashCode(value);
    }
}

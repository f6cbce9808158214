// Stand-in for kotlin-stdlib (renamed): EmptyMap.
package unnamed;

public final class it1 {
    public static final java.util.Map a = java.util.Collections.emptyMap();

    private it1() {
    }
}

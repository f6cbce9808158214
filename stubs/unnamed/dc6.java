// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: the cache initialization state.
package unnamed;

public final class dc6 {
    public static final java.util.HashMap c = new java.util.HashMap();
    public static final Object e = new Object();
    public static int L0;

    public static void f(ga1 task) {
        throw new UnsupportedOperationException("stand-in: cache initialization");
    }
}

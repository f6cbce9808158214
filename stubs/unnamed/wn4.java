// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: an unreachable-branch check.
package unnamed;

public final class wn4 {
    public static void o() {
        throw new IllegalStateException();
    }
}

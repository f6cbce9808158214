// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: releases a resource.
package unnamed;

public final class nn9 {
    public static void b(s21 resource) {
        throw new UnsupportedOperationException("stand-in: release");
    }
}

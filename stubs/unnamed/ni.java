// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: resets the network type.
package unnamed;

public final class ni {
    public static void c(android.content.Context context, pn4 receiver) {
        throw new UnsupportedOperationException("stand-in: network reset");
    }
}

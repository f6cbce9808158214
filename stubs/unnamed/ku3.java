// Stand-in for Firebase (renamed), a role of TaskDispatcher that no job reaches: its logger.
package unnamed;

public final class ku3 {
    public static void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}

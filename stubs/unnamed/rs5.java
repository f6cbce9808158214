// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a view callback.
package unnamed;

public class rs5 {
    public void b(android.view.View view) {
        throw new UnsupportedOperationException("stand-in: view callback");
    }
}

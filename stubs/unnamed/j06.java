// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a completion hook.
package unnamed;

public class j06 {
    public void a() {
        throw new UnsupportedOperationException("stand-in: completion");
    }
}

// Stand-in for Firebase (renamed), a role of TaskDispatcher that no job reaches: the online state tracker.
package unnamed;

public class r50 {
    public Object d;

    public void i(ct4 state) {
        throw new UnsupportedOperationException("stand-in: online state");
    }
}

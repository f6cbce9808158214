// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: player callbacks.
package unnamed;

public class sn6 {
    public Object c;

    public void f(ae6 event, int flags) {
        throw new UnsupportedOperationException("stand-in: callbacks");
    }
}

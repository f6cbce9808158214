// Stand-in for Firebase (renamed), a role of TaskDispatcher that no job reaches: the remote store.
package unnamed;

public class yb4 {
    public Object h;
    public Object i;
    public Object j;
    public boolean b;

    public void c() {
        throw new UnsupportedOperationException("stand-in: remote store");
    }

    public void e() {
        throw new UnsupportedOperationException("stand-in: remote store");
    }
}

// Stand-in for Firebase (renamed), a role of TaskDispatcher that no job reaches: a stream.
package unnamed;

public class pj7 {
    public void b() {
        throw new UnsupportedOperationException("stand-in: stream");
    }
}

// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: the task scheduler.
package unnamed;

public class uy6 {
    public Dispatcher d;

    public static uy6 a() {
        throw new UnsupportedOperationException("stand-in: task scheduler");
    }

    public static class Dispatcher {
        public void D(i00 task, int flags) {
            throw new UnsupportedOperationException("stand-in: task scheduler");
        }
    }
}

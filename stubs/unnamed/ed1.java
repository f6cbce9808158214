// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: the analytics collector.
package unnamed;

public class ed1 {
    public Periods d;

    public yf X(jb4 period) {
        throw new UnsupportedOperationException("stand-in: analytics");
    }

    public void b0(yf time, int event, Object action) {
        throw new UnsupportedOperationException("stand-in: analytics");
    }

    public static class Periods {
        public Object e;
    }
}

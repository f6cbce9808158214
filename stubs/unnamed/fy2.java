// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a DASH media period.
package unnamed;

public class fy2 {
    public boolean k;
    public java.util.HashSet h = new java.util.HashSet();
    public r53 d;
    public Object e;
    public Object f;
    public Object g;
    public ys2 b;
    public Object m;

    public void e(long positionUs) {
        throw new UnsupportedOperationException("stand-in: DASH period");
    }

    public static android.net.Uri.Builder b(android.net.Uri base, ze6 availability) {
        throw new UnsupportedOperationException("stand-in: DASH period");
    }

    public static void d(ye6 set, Object groups, n53 uris, n53 baseUris) {
        throw new UnsupportedOperationException("stand-in: DASH period");
    }
}

// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a parsed RTSP header value.
package unnamed;

public class q2 {
    public Object c;
    public long b;
}

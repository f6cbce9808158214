// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a pending RTSP request.
package unnamed;

public class rr5 {
    public int b;
    public er5 c;
}

// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: an RTSP body reader.
package unnamed;

public class wc {
    public wc(Object separator) {
    }

    public String b(java.util.List lines) {
        throw new UnsupportedOperationException("stand-in: RTSP body");
    }
}

// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: an RTSP headers builder.
package unnamed;

public class e05 {
    public e05(int capacity) {
    }

    public e05(Object userAgent, String sessionId, int cSeq) {
    }

    public void o(java.util.List lines) {
        throw new UnsupportedOperationException("stand-in: RTSP headers");
    }
}

// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: an RTSP message sender and response.
package unnamed;

public class z51 {
    public int b;
    public Object c;
    public Object d;

    public z51(int status, er5 headers, String body) {
        this.b = status;
        this.c = headers;
        this.d = body;
    }

    public Object o(int method, String sessionId, Object headers, android.net.Uri uri) {
        throw new UnsupportedOperationException("stand-in: RTSP request");
    }

    public void I(Object request) {
        throw new UnsupportedOperationException("stand-in: RTSP request");
    }

    public void H() {
        throw new UnsupportedOperationException("stand-in: RTSP request");
    }
}

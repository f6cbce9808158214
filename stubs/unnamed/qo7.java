// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: the RTSP message listener of a player bridge.
package unnamed;

public class qo7 {
    public Object b;

    public void w(cp7 response) {
        throw new UnsupportedOperationException("stand-in: RTSP DESCRIBE");
    }

    public void x() {
        throw new UnsupportedOperationException("stand-in: RTSP PLAY");
    }
}

// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: an RTSP playback exception.
package unnamed;

public class ms0 extends Exception {
    public ms0(String message) {
        super(message);
    }

    public ms0(Exception cause) {
        super(cause);
    }
}

// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: an RTSP UDP-unsupported exception.
package unnamed;

public class jr5 extends Exception {
    public jr5(String message) {
        super(message);
    }
}

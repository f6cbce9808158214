// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: the RTSP keep-alive monitor.
package unnamed;

public class cr5 implements Runnable {
    public final android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());
    public boolean c;

    public cr5(dr5 client, long intervalMs) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: RTSP keep-alive");
    }
}

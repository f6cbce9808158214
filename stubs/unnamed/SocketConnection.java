// Stand-in for a websocket client connection (a LockReleaseRunnable role the app's jobs don't reach).
package unnamed;

public class SocketConnection {
    public void onFailure(Exception exception, String message, Object response) {
        throw new UnsupportedOperationException("stand-in: websocket failure");
    }
}

// Stand-in for the player's mirroring routes (ChannelTask kind 6, the player's role).
package unnamed;

public class MirrorRoutes {
    public ThrowingSupplier activeRoute;
    public PendingTimeout pendingTimeout;
    public android.os.Handler handler;
    public Object pendingRoute;
    public Listener listener;

    public ConnectionStatus snapshot() {
        throw new UnsupportedOperationException("stand-in: mirroring routes");
    }

    public interface Listener {
        void onResult(RouteResult result);
    }
}

// Stand-in for the player's mirroring routes (ChannelTask kind 6, the player's role).
package unnamed;

import kotlin.jvm.functions.Function0;

public class MirrorRoutes {
    public Function0 activeRoute;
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

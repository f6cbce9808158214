// Stand-in for a library interface that DispatchingCallback implements for a role the app's jobs don't reach: its method throws.
package unnamed;

public interface PlayerListener {
    default Object handleSubscription(PlayerWrapper player, ControllerInfo controller, int code) {
        throw new UnsupportedOperationException("stand-in");
    }
}

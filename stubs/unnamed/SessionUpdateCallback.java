// Stand-in for a library interface that DispatchingCallback implements for a role the app's jobs don't reach: its method throws.
package unnamed;

public interface SessionUpdateCallback {
    default void updateSession(RemoteTarget target) {
        throw new UnsupportedOperationException("stand-in");
    }
}

// Stand-in for a library interface that DispatchingCallback implements for a role the app's jobs don't reach: its method throws.
package unnamed;

public interface ServiceCallback {
    default void deliver(Notifier notifier, int code) throws android.os.RemoteException {
        throw new UnsupportedOperationException("stand-in");
    }
}

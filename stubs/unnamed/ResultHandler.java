// Stand-in for a library interface that DispatchingCallback implements for a role the app's jobs don't reach: its method throws.
package unnamed;

public interface ResultHandler {
    default com.google.common.util.concurrent.ListenableFuture apply(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }
}

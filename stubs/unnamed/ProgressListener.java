// Stand-in for a library interface that DispatchingCallback implements for a role the app's jobs don't reach: its method throws.
package unnamed;

public interface ProgressListener {
    default void onValueChanged(float value) {
        throw new UnsupportedOperationException("stand-in");
    }
}

// Stand-in for a library interface that DispatchingCallback implements for a role the app's jobs don't reach: its method throws.
package unnamed;

public interface StateUpdateListener {
    default void onUpdate(com.google.android.play.core.install.zza state) {
        throw new UnsupportedOperationException("stand-in");
    }
}

// Stand-in for a library interface that DispatchingCallback implements for a role the app's jobs don't reach: its method throws.
package unnamed;

public interface EventSink {
    default void handleMessage(Object message, PluginHost host) {
        throw new UnsupportedOperationException("stand-in");
    }
}

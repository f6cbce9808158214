// Stand-in for a library interface that DispatchingCallback implements for a role the app's jobs don't reach: its method throws.
package unnamed;

public interface MessageHandlerSink {
    default void handleMessage(Object message, PluginHost host) {
        throw new UnsupportedOperationException("stand-in");
    }
}

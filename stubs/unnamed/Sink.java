// Stand-in for a library interface that DispatchingCallback implements for a role the app's jobs don't reach: its method throws.
package unnamed;

public interface Sink {
    default void onEvent(Event event, ControllerInfo controller) {
        throw new UnsupportedOperationException("stand-in");
    }
}

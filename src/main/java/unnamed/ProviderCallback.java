package unnamed;

/** Where a route provider publishes its events (RoutesUpdate, RouteResult, ErrorEvent). */
public interface ProviderCallback extends EventSink {
    void publish(Object event);

    @Override
    default void send(Object event) {
        publish(event);
    }
}

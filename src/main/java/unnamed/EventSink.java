package unnamed;

/** Where the DLNA routes send their events; ProviderCallback is the same under the Cast provider's name. */
public interface EventSink {
    void send(Object event);

    default void emit(Object event) {
        send(event);
    }
}

package unnamed;

/** One event channel's handler: it keeps the Dart listener's sink and sends events to it. */
public final class EventEmitter implements StreamHandler {
    public volatile EventDispatcher eventSink;

    @Override
    public void attach(Object arguments, EventDispatcher sink) {
        eventSink = sink;
    }

    @Override
    public void clear(Object arguments) {
        eventSink = null;
    }

    /** Sends one event; it is dropped while nobody listens. */
    public void emit(Object event) {
        EventDispatcher sink = eventSink;
        if (sink != null) sink.dispatch(event);
    }
}

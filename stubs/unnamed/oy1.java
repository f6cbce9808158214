// Stand-in for the Flutter embedding (renamed): EventChannel.EventSink, whose c sends an event.
package unnamed;

public interface oy1 {
    void c(Object event);
}

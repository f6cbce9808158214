// Stand-in for the Flutter embedding: the sink of an event channel. It keeps what was sent to
// the Dart listener.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher implements oy1 {
  public final List<Object> events = new CopyOnWriteArrayList<>();
  /** Kept for CastRouteProvider's router holder. */
  public Object listener;

  public void dispatch(Object event) {
    events.add(event);
  }

  /** The event sink's other name for success. */
  @Override
  public void c(Object event) {
    dispatch(event);
  }

  /** A library event (LockReleaseRunnable kind 1) goes to the sink like any event. */
  public void deliver(DispatchedEvent event) {
    dispatch(event);
  }

  /** Written by TaggedHolder's sign-in role (unreached), which names its request type so. */
  public String idToken;
}

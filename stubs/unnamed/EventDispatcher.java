// Stand-in for the Flutter embedding: the sink of an event channel. It keeps what was sent to
// the Dart listener.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
  public final List<Object> events = new CopyOnWriteArrayList<>();
  public volatile boolean ended;
  /** Kept for CastRouteProvider's router holder. */
  public Object listener;

  public void dispatch(Object event) {
    events.add(event);
  }

  public void error(String code, String message, Object details) {
    events.add(new MethodCall(null, "error:" + code, message));
  }

  public void endOfStream() {
    ended = true;
  }
}

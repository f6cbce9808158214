// Stand-in for the Flutter embedding: an in-process messenger. Method calls and event streams are
// routed by channel name with Java objects passed directly; the Dart side is played through
// invokeFromDart, listen and the outgoing list.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageBus implements BinaryMessenger {
  public final Map<String, MethodCallHandler> methodHandlers = new ConcurrentHashMap<>();
  public final Map<String, StreamHandler> streamHandlers = new ConcurrentHashMap<>();
  /** Calls the platform side made to Dart, in order. */
  public final List<MethodCall> outgoing = new CopyOnWriteArrayList<>();

  @Override
  public void setMethodHandler(String channel, MethodCallHandler handler) {
    if (handler == null) methodHandlers.remove(channel);
    else methodHandlers.put(channel, handler);
  }

  @Override
  public void setStreamHandler(String channel, StreamHandler handler) {
    if (handler == null) streamHandlers.remove(channel);
    else streamHandlers.put(channel, handler);
  }

  @Override
  public void sendToDart(String channel, String method, Object arguments, MethodResult result) {
    outgoing.add(new MethodCall(channel, method, arguments));
    if (result != null) result.notImplemented();
  }

  /**
   * Dart calls a method on a channel; the reply records what the handler answered. As Flutter's
   * method channel does, a handler's RuntimeException is answered with an error ("error", its message).
   */
  public Reply invokeFromDart(String channel, String method, Object arguments) {
    Reply reply = new Reply();
    MethodCallHandler handler = methodHandlers.get(channel);
    if (handler == null) {
      reply.notImplemented();
    } else {
      try {
        handler.onMethodCall(new ChannelCall(channel, method, arguments), reply);
      } catch (RuntimeException e) {
        reply.error("error", e.getMessage(), null);
      }
    }
    return reply;
  }

  /** Dart listens to an event channel; the returned sink records the events. */
  public EventDispatcher listen(String channel, Object arguments) {
    StreamHandler handler = streamHandlers.get(channel);
    if (handler == null) throw new IllegalStateException("no stream handler on " + channel);
    EventDispatcher sink = new EventDispatcher();
    handler.attach(arguments, sink);
    return sink;
  }

  /** Dart cancels its subscription to an event channel. */
  public void cancel(String channel, Object arguments) {
    StreamHandler handler = streamHandlers.get(channel);
    if (handler != null) handler.clear(arguments);
  }

  /** The calls sent to Dart under one method name. */
  public List<MethodCall> sent(String method) {
    List<MethodCall> out = new java.util.ArrayList<>();
    for (MethodCall call : outgoing) if (call.method.equals(method)) out.add(call);
    return out;
  }
}

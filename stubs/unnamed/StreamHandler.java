// Stand-in for the Flutter embedding: the handler of an event channel (listen = attach,
// cancel = clear).
package unnamed;

public interface StreamHandler {
  void attach(Object arguments, EventDispatcher sink);

  void clear(Object arguments);
}

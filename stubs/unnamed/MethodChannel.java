// Stand-in for the Flutter embedding: a named method channel on a messenger.
package unnamed;

public class MethodChannel {
  public final BinaryMessenger messenger;
  public final String name;

  public MethodChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    messenger.setMethodHandler(name, handler);
  }

  public void setHandler(MethodCallHandler handler) {
    setMethodCallHandler(handler);
  }

  /**
   * No codec is used, so the messenger gets the raw call, and MessageBus answers notImplemented at
   * once.
   */
  public void invokeMethod(String method, Object arguments, MethodResult result) {
    messenger.sendToDart(name, method, arguments, result);
  }
}

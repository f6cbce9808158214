// Stand-in for the Flutter embedding (renamed): a method channel; `a` invokes a method, `b` sets the handler.
package unnamed;

public class kg4 extends MethodChannel {
  public kg4(BinaryMessenger messenger, String name, Object codec, Object taskQueue) {
    super(messenger, name);
  }

  public void a(String method, Object arguments, MethodResult result) {
    invokeMethod(method, arguments, result);
  }

  public void b(MethodCallHandler handler) {
    setMethodCallHandler(handler);
  }
}

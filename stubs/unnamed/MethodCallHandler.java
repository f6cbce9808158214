// Stand-in for the Flutter embedding: the handler of a method channel.
package unnamed;

public interface MethodCallHandler {
  void onMethodCall(MethodCall call, MethodResult result);
}

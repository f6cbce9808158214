// Stand-in for the Flutter embedding: a method-call handler declared against MethodChannelResult.
package unnamed;

public interface MethodCallListener extends MethodCallHandler {
  void onMethodCall(MethodCall call, MethodChannelResult result);

  @Override
  default void onMethodCall(MethodCall call, MethodResult result) {
    onMethodCall(call, (MethodChannelResult) result);
  }
}

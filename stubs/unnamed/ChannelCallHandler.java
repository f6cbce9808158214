// Stand-in for the Flutter embedding: a method-call handler declared against ChannelCall and ChannelResult.
package unnamed;

public interface ChannelCallHandler extends MethodCallHandler {
  void onMethodCall(ChannelCall call, ChannelResult result);

  @Override
  default void onMethodCall(MethodCall call, MethodResult result) {
    onMethodCall((ChannelCall) call, (ChannelResult) result);
  }
}

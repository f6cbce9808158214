package unnamed;

// Stand-in for the Flutter embedding: the handler form whose reply is declared as Callback.
public interface ActivityAware extends MethodCallHandler {
  void onMethodCall(MethodCall call, Callback result);

  @Override
  default void onMethodCall(MethodCall call, MethodResult result) {
    onMethodCall(call, (Callback) result);
  }
}

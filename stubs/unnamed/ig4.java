// Stand-in for the Flutter embedding: a method-call handler under another name.
package unnamed;

public interface ig4 extends MethodCallHandler {
  void onMethodCall(dg4 call, jg4 result);

  @Override
  default void onMethodCall(MethodCall call, MethodResult result) {
    onMethodCall((dg4) call, (jg4) result);
  }
}

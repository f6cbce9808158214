// Stand-in for the Flutter embedding (renamed): the localization channel's handler, which no job reaches.
package unnamed;

public final class sv7 implements MethodCallHandler {
  public final Object owner;
  public final int kind;

  public sv7(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodResult result) {
    throw new UnsupportedOperationException("stand-in: localization channel");
  }
}

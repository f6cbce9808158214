// Stand-in for the Flutter embedding (renamed): the platform views channel's handler, which no job reaches.
package unnamed;

public final class cp5 implements MethodCallHandler {
  public final Object owner;
  public final int kind;

  public cp5(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodResult result) {
    throw new UnsupportedOperationException("stand-in: platform views channel");
  }
}

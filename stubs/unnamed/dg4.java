// Stand-in for the Flutter embedding: a method call under another name; `a` is its method.
package unnamed;

public class dg4 extends MethodCall {
  public final String a;

  public dg4(String channel, String method, Object arguments) {
    super(channel, method, arguments);
    this.a = method;
  }
}

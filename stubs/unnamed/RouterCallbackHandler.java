// Stand-in for MediaRouter's callback handler.
package unnamed;

public class RouterCallbackHandler {
  public void post(int what, Object arg) {}
}

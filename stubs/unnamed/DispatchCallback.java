// Stand-in for an undelivered-element callback.
package unnamed;

public class DispatchCallback {
  public DispatchCallback(Object owner, int kind) {}
}

// Stand-in for a callback adapter joining an owner and a target.
package unnamed;

public class CallbackAdapter {
  public final Object owner;
  public final Object target;

  public CallbackAdapter(Object owner, Object target) {
    this.owner = owner;
    this.target = target;
  }
}

/*
 * Passes all seven function-reference values unchanged to FunctionRef and adds no behaviour of its
 * own.
 */
package unnamed;

/** A bound two-argument function reference. */
public class MethodRef extends FunctionRef {
  public MethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
    super(arity, receiver, owner, name, signature, flags, kind);
  }
}

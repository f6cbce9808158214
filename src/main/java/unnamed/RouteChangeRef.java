package unnamed;

/** A bound one-argument function reference (the session's route change). */
public class RouteChangeRef extends FunctionRef {
  public RouteChangeRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
    super(arity, receiver, owner, name, signature, flags, kind);
  }
}

// Stand-in for a renamed library listener that CastRouteProvider hangs on its router holder:
// it keeps the holder and its kind; nothing calls it.
package unnamed;

public final class we5 {
  public final EventDispatcher holder;
  public final int kind;

  public we5(EventDispatcher holder, int kind) {
    this.holder = holder;
    this.kind = kind;
  }
}

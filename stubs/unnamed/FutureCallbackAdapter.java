// Stand-in for CameraX's surface-output future callback.
package unnamed;

public class FutureCallbackAdapter {
  public final Object owner;
  public final Object edge;

  public FutureCallbackAdapter(Object owner, Object edge) {
    this.owner = owner;
    this.edge = edge;
  }
}

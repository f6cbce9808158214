// Stand-in for CameraX (renamed): a holder.
package unnamed;

public class cc1 {
  public Object b;
}

// Stand-in for CameraX.
package unnamed;

public class CameraHandle {
  public CameraControlRef getControl() {
    throw new UnsupportedOperationException("stand-in");
  }
}

// Stand-in for CameraX.
package unnamed;

public class CameraRegistry {
  public Object infoProvider;
}

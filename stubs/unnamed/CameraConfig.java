// Stand-in for CameraX.
package unnamed;

public class CameraConfig {
  public int rotation;
  public String cameraId;
}

// Stand-in for CameraX.
package unnamed;

public interface InfoLookup {
  Object infoFor(String cameraId);
}

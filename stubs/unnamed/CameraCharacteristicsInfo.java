// Stand-in for CameraX.
package unnamed;

public final class CameraCharacteristicsInfo {
  private CameraCharacteristicsInfo() {}

  public static boolean isSupported(Object info) {
    return info != null;
  }
}

// Stand-in for CameraX's output config.
package unnamed;

import android.graphics.Rect;

import java.util.List;

public class OutputConfig {
  /**
   * Ignores every argument; the fields below are static, shared by all instances.
   */
  public OutputConfig(DeferredSurface surface, List<?> sharedSurfaces, Integer mirrorMode, Integer surfaceGroupId, DynamicRangeSpec dynamicRange) {}
  public static Rect cropRect;
  public static int rotationDegrees;
  public static boolean mirroring;
  public static int format;
}

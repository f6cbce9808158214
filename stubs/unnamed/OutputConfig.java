// Stand-in for CameraX's output config.
package unnamed;

import java.util.List;

public class OutputConfig {
  public OutputConfig(DeferredSurface surface, List<?> sharedSurfaces, Integer mirrorMode, Integer surfaceGroupId, DynamicRangeSpec dynamicRange) {}
}

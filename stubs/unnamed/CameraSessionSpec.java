// Stand-in for CameraX.
package unnamed;

import java.util.Map;

public class CameraSessionSpec {
  public CameraSessionSpec(CameraInfoSource info, ThreadConfig threads, int rotation, Map<?, ?> surfaces, Map<?, ?> outputs, SessionRules rules, UseCaseGroup group, boolean supported) {}
}

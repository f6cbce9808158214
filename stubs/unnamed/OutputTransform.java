// Stand-in for CameraX.
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public class OutputTransform {
  /**
   * Ignores every argument.
   */
  public OutputTransform(Size size, Rect crop, CameraHandle camera, int rotation, boolean mirroring) {}
}

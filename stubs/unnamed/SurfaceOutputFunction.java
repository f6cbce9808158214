// Stand-in for CameraX's output surface function.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class SurfaceOutputFunction implements AsyncFunction<Object, Object> {
  public SurfaceOutputFunction(SurfaceEdge edge, SurfaceEdge.SurfaceHolder holder, int format, OutputTransform primary, OutputTransform secondary) {}

  @Override
  public ListenableFuture<Object> apply(Object input) {
    // Always throws here, unlike CameraX, which returns a future.
    throw new UnsupportedOperationException("stand-in: CameraX");
  }
}

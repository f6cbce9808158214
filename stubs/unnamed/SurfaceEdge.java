// Stand-in for CameraX's surface edge.
package unnamed;

import android.util.Size;

public class SurfaceEdge {
  public StreamSpec streamSpec = new StreamSpec();
  public boolean hasCameraTransform;
  public boolean consumerLinked;
  public SurfaceHolder surfaceHolder = new SurfaceHolder();

  public static class StreamSpec {
    public Size resolution = new Size(0, 0);
  }

  public static class SurfaceHolder {
    public com.google.common.util.concurrent.ListenableFuture<Object> surfaceFuture() {
      return com.google.common.util.concurrent.Futures.immediateFuture(null);
    }
  }

  /**
   * Never throws, whereas CameraX's SurfaceEdge throws once the edge is closed.
   */
  public void checkNotClosed() {}
  public SettableSurface settableSurface;
}

// Stand-in for CameraX's executors.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class CameraExecutors {
  private CameraExecutors() {}

  public static HandlerExecutor mainThreadExecutor() {
    // Builds a new executor on each call, unlike CameraX, which returns one shared main-thread
    // instance.
    return new HandlerExecutor(new Handler(Looper.getMainLooper()));
  }
}

// Stand-in for Media3's Util.postOrRun: runs now on the handler's thread, else posts.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AudioSessionConstants {
  private AudioSessionConstants() {}

  public static boolean postOrRun(Handler handler, Runnable task) {
    if (handler.getLooper() == Looper.myLooper()) {
      task.run();
      return true;
    }
    return handler.post(task);
  }
}

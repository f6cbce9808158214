// Stand-in for Media3's Util looper helpers.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
  private HandlerUtils() {}

  public static Looper currentLooper() {
    Looper looper = Looper.myLooper();
    return looper != null ? looper : Looper.getMainLooper();
  }

  public static boolean postOrRun(Handler handler, Runnable task) {
    return AudioSessionConstants.postOrRun(handler, task);
  }
}

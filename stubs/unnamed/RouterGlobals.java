// Stand-in for MediaRouter's global router access.
package unnamed;

import android.os.Looper;

public final class RouterGlobals {
  private RouterGlobals() {}

  public static GlobalRouter router;

  public static void checkMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("not on the main thread");
  }

  public static GlobalRouter getGlobalRouter() {
    if (router == null) throw new UnsupportedOperationException("stand-in: MediaRouter");
    return router;
  }
}

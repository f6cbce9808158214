// Stand-in for Google Play services' Preconditions: the main-thread check.
package unnamed;

import android.os.Looper;

public final class ThreadChecker {
  private ThreadChecker() {}

  public static void check() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called from the main thread.");
    }
  }
}

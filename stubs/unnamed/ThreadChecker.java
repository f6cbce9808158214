// Stand-in for GMS Preconditions (renamed): argument checks and the main-thread check.
package unnamed;

import android.os.Looper;

public final class ThreadChecker {
  private ThreadChecker() {}

  public static Object checkNotNull(Object value) {
    if (value == null) throw new NullPointerException("null reference");
    return value;
  }

  public static String checkNotEmpty(String value) {
    if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    return value;
  }

  public static void check() {
    if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Must be called from the main thread.");
  }
}

// Stand-in for CameraX's Logger (renamed).
package unnamed;

import android.util.Log;

/**
 * Logs every call straight through, unlike CameraX's Logger, which checks a minimum log level
 * first.
 */
public final class dm8 {
  public static void a(String tag, String message) {
    Log.d(tag, message);
  }

  public static void l(String tag, String message, Throwable error) {
    Log.e(tag, message, error);
  }
}

// Stand-in for CameraX's logger.
package unnamed;

import android.util.Log;

public final class CameraLog {
  private CameraLog() {}

  public static void debug(String tag, String message) {
    // Always logs, unlike CameraX's logger, which first checks the log level for the tag.
    Log.d(tag, message);
  }
}

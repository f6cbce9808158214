// Stand-in for the Cast framework's logger: errors go to the Android log.
package unnamed;

import android.util.Log;

public final class Logging {
  public static final Logging LOGGER = new Logging();

  public void logError(Throwable t, String format, Object... args) {
    Log.e("CastLogger", String.format(format, args), t);
  }
}

// Stand-in for Firebase's logger.
package unnamed;

import android.util.Log;

public class SimpleLogger {
  public final String tag;

  public SimpleLogger(String tag) {
    this.tag = tag;
  }

  public void verbose(String message) {
    // Logs every message, without the isLoggable check Firebase's logger makes.
    Log.v(tag, message);
  }
}

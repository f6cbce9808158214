// Stand-in for the Cast SDK's logger.
package unnamed;

import android.util.Log;

public class CastLogger {
  public final String tag;

  public CastLogger(String tag) {
    this.tag = tag;
  }

  public String format(String format, Object[] args) {
    return String.format(format, args);
  }

  public void debug(String format, Object... args) {
    Log.d(tag, format(format, args));
  }
}

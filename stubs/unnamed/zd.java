// Stand-in for a renamed logging helper: o logs a warning.
package unnamed;

import android.util.Log;

public final class zd {
  private zd() {}

  public static void o(String message) {
    Log.w("zd", message);
  }
}

// Stand-in for renamed library helpers: o logs a warning; l is OkHttp's report of a malformed
// header, which no job reaches.
package unnamed;

import android.util.Log;

public final class zd {
  private zd() {}

  public static void o(String message) {
    Log.w("zd", message);
  }

  public static void l(String message) {
    throw new UnsupportedOperationException("stand-in: header rejection");
  }
}

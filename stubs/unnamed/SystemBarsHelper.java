// Stand-in for androidx's WindowCompat: whether the window's content fits inside the system bars.
package unnamed;

import android.os.Build;
import android.view.Window;

public final class SystemBarsHelper {
  private SystemBarsHelper() {}

  public static void configure(Window window, boolean decorFitsSystemWindows) {
    if (Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(decorFitsSystemWindows);
  }
}

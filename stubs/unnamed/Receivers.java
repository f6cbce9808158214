// Stand-in for androidx's ContextCompat.registerReceiver: registers with the export flags (4 = not exported).
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public final class Receivers {
  private Receivers() {}

  public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
    // Below API 33 the flags are dropped unchecked, whereas ContextCompat validates them.
    if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, permission, null, flags);
    else context.registerReceiver(receiver, filter, permission, null);
  }
}

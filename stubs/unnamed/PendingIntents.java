// Stand-in for Media3's PendingIntent check.
package unnamed;

import android.app.PendingIntent;

public final class PendingIntents {
  private PendingIntents() {}

  public static boolean isActivity(PendingIntent intent) {
    return intent.isActivity();
  }
}

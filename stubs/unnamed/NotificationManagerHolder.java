// Stand-in for androidx's NotificationManagerCompat: the platform manager.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerHolder {
  public final NotificationManager manager;

  public NotificationManagerHolder(Context context) {
    manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }
}

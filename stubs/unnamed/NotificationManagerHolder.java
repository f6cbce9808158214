// Stand-in for androidx's NotificationManagerCompat: the platform manager.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerHolder {
  public final Context context;
  public final NotificationManager manager;

  public NotificationManagerHolder(Context context) {
    this.context = context;
    manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public void post(String tag, int id, android.app.Notification notification) {
    manager.notify(tag, id, notification);
  }

  /**
   * Takes id before tag, unlike NotificationManagerCompat.cancel(tag, id).
   */
  public void cancel(int id, String tag) {
    manager.cancel(tag, id);
  }
}

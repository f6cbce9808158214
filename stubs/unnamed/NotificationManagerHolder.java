package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

// Stand-in for androidx.core's NotificationManagerCompat: posts and cancels notifications.
public class NotificationManagerHolder {
  public final Context context;
  public final NotificationManager manager;

  public NotificationManagerHolder(Context context) {
    this.context = context;
    this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public void post(String tag, int id, Notification notification) {
    manager.notify(tag, id, notification);
  }

  public void cancel(int id, String tag) {
    manager.cancel(tag, id);
  }
}

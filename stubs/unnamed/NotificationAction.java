package unnamed;

import android.app.Notification;

// Stand-in for androidx.core's NotificationCompat.Action: a notification button.
public final class NotificationAction {
  public final Notification.Action action;

  public NotificationAction(Notification.Action action) {
    this.action = action;
  }
}

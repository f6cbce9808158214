package androidx.work;

import android.app.Notification;

// Stand-in for androidx.work (served only as an AAR): the notification a worker runs in the foreground with.
public final class ForegroundInfo {
  public final int notificationId;
  public final Notification notification;
  public final int foregroundServiceType;

  public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
    this.notificationId = notificationId;
    this.notification = notification;
    this.foregroundServiceType = foregroundServiceType;
  }
}

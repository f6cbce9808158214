package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

// Stand-in for androidx.core's NotificationCompat.Action.Builder.
public final class NotificationActionBuilder {
  private final int icon;
  private final PendingIntent intent;
  private final CharSequence title;

  public NotificationActionBuilder(int icon, PendingIntent intent, CharSequence title) {
    this.icon = icon;
    this.intent = intent;
    this.title = title;
  }

  /**
   * Looks the icon id up in the platform's "android" package, not the app's own resources as
   * androidx does.
   */
  public NotificationAction build() {
    Icon image = icon == 0 ? null : Icon.createWithResource("android", icon);
    return new NotificationAction(new Notification.Action.Builder(image, NotificationBuilder.limitText(title), intent).build());
  }
}

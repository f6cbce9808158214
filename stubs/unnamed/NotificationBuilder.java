package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.List;

// Stand-in for androidx.core's NotificationCompat.Builder: fields set by the caller, built over
// android.app.Notification.Builder.
public class NotificationBuilder {
  public final Context context;
  public final String channelId;
  /** Holds what the caller sets directly, such as the small icon. */
  public final Notification notification = new Notification();
  /** The same notification under the name the media notification service uses. */
  public final Notification baseNotification = notification;
  public boolean colorized;
  public boolean colorizedSet;
  public CharSequence contentTitle;
  public CharSequence contentText;
  public int progressMax;
  public int progress;
  public boolean progressIndeterminate;
  public String groupKey;
  public boolean groupSummary;
  public PendingIntent contentIntent;
  public int color;
  public int priority;
  public int visibility;
  public boolean showWhen = true;
  public Bitmap largeIcon;
  public Object style;
  public final List<NotificationAction> actions = new ArrayList<>();

  public NotificationBuilder(Context context, String channelId) {
    this.context = context;
    this.channelId = channelId;
  }

  /** Caps the text at 5120 characters, as NotificationCompat does. */
  public static CharSequence limitText(CharSequence text) {
    if (text == null) return null;
    return text.length() > 5120 ? text.subSequence(0, 5120) : text;
  }

  public static CharSequence sanitize(CharSequence text) {
    return limitText(text);
  }

  public void setFlag(int mask, boolean value) {
    if (value) notification.flags |= mask;
    else notification.flags &= ~mask;
  }

  public NotificationBuilder addAction(NotificationAction action) {
    if (action != null) actions.add(action);
    return this;
  }

  public NotificationBuilder addAction(int icon, PendingIntent intent, CharSequence title) {
    return addAction(new NotificationAction(new Notification.Action.Builder(Icon.createWithResource(context, icon), title, intent).build()));
  }

  public NotificationBuilder setStyle(Object style) {
    this.style = style;
    return this;
  }

  public NotificationBuilder setLargeIcon(Bitmap icon) {
    this.largeIcon = icon;
    return this;
  }

  /**
   * Passes on only the fields named below; priority is never applied, unlike androidx, which sets
   * it, and a style that is neither a platform style nor a MediaStyle with compact actions is
   * dropped.
   */
  public Notification build() {
    Notification.Builder builder = new Notification.Builder(context, channelId)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setSmallIcon(notification.icon)
        .setContentIntent(contentIntent)
        .setColor(color)
        .setVisibility(visibility)
        .setShowWhen(showWhen)
        .setGroup(groupKey)
        .setGroupSummary(groupSummary)
        .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
        .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
        .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    if (progressMax != 0 || progressIndeterminate) builder.setProgress(progressMax, progress, progressIndeterminate);
    if (largeIcon != null) builder.setLargeIcon(largeIcon);
    if (style instanceof Notification.Style) builder.setStyle((Notification.Style) style);
    if (style instanceof MediaStyle && ((MediaStyle) style).compactViewActions != null) {
      builder.setStyle(new Notification.MediaStyle().setShowActionsInCompactView(((MediaStyle) style).compactViewActions));
    }
    if (colorizedSet) builder.setColorized(colorized);
    for (NotificationAction action : actions) builder.addAction(action.action);
    Notification built = builder.build();
    built.flags |= notification.flags;
    return built;
  }
}

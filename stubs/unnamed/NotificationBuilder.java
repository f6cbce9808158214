// Stand-in for androidx's NotificationCompat.Builder: the fields and calls the service makes,
// built into a platform Notification.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.List;

public final class NotificationBuilder {
    private static final int MAX_TEXT = 5120;

    public final Context context;
    public final String channelId;
    public final Notification baseNotification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public boolean showWhen = true;
    public int visibility;
    public int color;
    public boolean colorized;
    public boolean colorizedSet;
    public int priority;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public MediaStyle style;
    public final List<Notification.Action> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence sanitize(CharSequence text) {
        if (text == null) return null;
        return text.length() > MAX_TEXT ? text.subSequence(0, MAX_TEXT) : text;
    }

    public void setFlag(int flag, boolean on) {
        if (on) baseNotification.flags |= flag;
        else baseNotification.flags &= ~flag;
    }

    public void setLargeIcon(Bitmap bitmap) {
        largeIcon = bitmap;
    }

    public void addAction(int icon, PendingIntent intent, CharSequence title) {
        actions.add(new Notification.Action.Builder(Icon.createWithResource(context, icon), title, intent).build());
    }

    public void setStyle(MediaStyle style) {
        this.style = style;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setSmallIcon(baseNotification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setShowWhen(showWhen)
                .setVisibility(visibility)
                .setColor(color)
                .setPriority(priority)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon);
        if (colorizedSet) b.setColorized(colorized);
        for (Notification.Action action : actions) b.addAction(action);
        if (style != null && style.compactViewActions != null) {
            b.setStyle(new Notification.MediaStyle().setShowActionsInCompactView(style.compactViewActions));
        }
        Notification n = b.build();
        n.flags |= baseNotification.flags;
        return n;
    }
}

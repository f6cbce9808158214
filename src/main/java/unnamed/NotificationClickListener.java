/*
 * Acts only on intents that carry the notification-click extra, and removes that extra so the same
 * intent is not handled twice. If the plugin is initialized, the download ID goes out through
 * onNotificationClicked on the plugin channel; before that, it is stored as pendingClick.
 */
package unnamed;

import android.content.Intent;

/** Hands a notification click that reaches the running activity as a new intent to the plugin. */
public final class NotificationClickListener implements NewIntentListener {
    public final DownloaderPlugin plugin;

    public NotificationClickListener(DownloaderPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onNewIntent(Intent intent) {
        if (intent == null || !intent.getBooleanExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_NOTIFICATION_CLICK", false)) {
            return false;
        }
        intent.removeExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_NOTIFICATION_CLICK");
        String downloadId = intent.getStringExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_DOWNLOAD_ID");
        if (plugin.initialized) {
            plugin.channel.invokeMethod("onNotificationClicked", downloadId, null);
        } else {
            plugin.pendingClick = new NotificationClick(downloadId, 8);
        }
        // Returning true marks the intent as handled here; every other intent returns false.
        return true;
    }
}

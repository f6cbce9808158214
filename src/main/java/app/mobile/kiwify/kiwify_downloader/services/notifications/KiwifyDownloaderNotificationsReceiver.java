/*
 * Handles the retry and cancel buttons on download notifications. Each branch reads the download
 * id extra, builds a TaggedHolder from the context, looks the id up through the holder's secondary
 * adapter, and then cancels or re-enqueues the record's stored request on that same holder. An
 * unknown id does nothing, and any other action is only logged.
 */
package app.mobile.kiwify.kiwify_downloader.services.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Objects;

import unnamed.DownloadRecord;
import unnamed.DownloadPlaybackAdapter;
import unnamed.TaggedHolder;

/**
 * Receives retry and cancel broadcast actions from download notification
 * buttons.
 */
public final class KiwifyDownloaderNotificationsReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    // A holder cannot be built without a context, so the broadcast is dropped silently.
    if (context == null) return;

    // A null intent gives a null action, which is logged and then ignored below.
    String action = intent != null ? intent.getAction() : null;
    Log.d("KiwifyDownloader", "intent action: " + action);
    if (action == null) { return; }

    switch (action) {
    case "app.mobile.kiwify.KiwifyDownloader.NotificationValues.ACTION_CANCEL": {
      // A broadcast that lacks the id extra throws NullPointerException here instead of being
      // ignored.
      String downloadId = Objects.requireNonNull(
          intent.getStringExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_DOWNLOAD_ID"));
      TaggedHolder holder = new TaggedHolder(context, 0);
      DownloadPlaybackAdapter downloadPlayback = (DownloadPlaybackAdapter) holder.secondary;
      DownloadRecord info = downloadPlayback.getDownloadById(downloadId);
      // The lookup returns null for an id with no record, and then nothing is cancelled.
      if (info != null) {
        holder.cancelDownload(info.request);
      }
      break;
    }
    case "app.mobile.kiwify.KiwifyDownloader.NotificationValues.ACTION_RETRY": {
      String downloadId = Objects.requireNonNull(
          intent.getStringExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_DOWNLOAD_ID"));
      TaggedHolder holder = new TaggedHolder(context, 0);
      DownloadPlaybackAdapter downloadPlayback = (DownloadPlaybackAdapter) holder.secondary;
      DownloadRecord info = downloadPlayback.getDownloadById(downloadId);
      if (info != null) {
        holder.enqueueDownload(info.request, true);
      }
      break;
    }
    }
  }
}

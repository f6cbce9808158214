/*
 * Posts and refreshes download notifications from DownloadRecord progress. onProgress throttles
 * calls and posts a per-download notification built by buildNotification; showCompleted moves the
 * id into DownloadRegistry's completed list and swaps in a finished notification;
 * updateGroupSummary rebuilds the shared summary from the registry lists. Progress notifications
 * use the request id hash as their id, completed ones that hash XORed with a mask, and the summary
 * id 0. Throttle state and cached PendingIntents are fields of one instance, shared by every
 * download passed to it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.mobile.kiwify.R;
import app.mobile.kiwify.kiwify_downloader.services.notifications.KiwifyDownloaderNotificationsReceiver;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadNotifier {
	public final Context context;
	public final NotificationManagerHolder notificationSender;
	/**
	 * Moved forward only when the one-second throttle in onProgress lets a byte-count update
	 * through.
	 */
	public long lastUpdateTime;
	public Long totalBytes;
	public Long downloadedBytes;
	/**
	 * Last progress bucket (percent divided by 10) that triggered a summary refresh; null until
	 * the first one.
	 */
	public Integer lastPercent;
	/**
	 * Built on the first buildNotification call and reused for every later notification from this
	 * instance.
	 */
	public PendingIntent cancelIntent;
	public PendingIntent openIntent;
	public PendingIntent retryIntent;
	/**
	 * False until the first onProgress call, which always posts.
	 */
	public boolean isUpdating;

	public DownloadNotifier(Context context) {
		context.getClass();
		this.context = context;
		this.lastUpdateTime = System.currentTimeMillis();
		// Channels exist only from API 26; this channel id must match the one passed to each
		// NotificationBuilder below.
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationChannel notificationChannel = new NotificationChannel("app.mobile.kiwify.KiwifyDownloaderChannel", "Download Notification", NotificationManager.IMPORTANCE_LOW);
			notificationChannel.setDescription("Notification channel for download progress");
			Object systemService = context.getSystemService("notification");
			systemService.getClass();
			((NotificationManager) systemService).createNotificationChannel(notificationChannel);
		}
		this.notificationSender = new NotificationManagerHolder(context);
	}

	/**
	 * Percent of fileSize received, or 0 when either count is null or the total is 0, so no
	 * division by zero happens; e.g. 512 of 2048 bytes gives 0.25 × 100 = 25.
	 */
	public static int computeProgress(DownloadRecord downloadInfo) {
		Long received = downloadInfo.receivedBytes;
		Long total = downloadInfo.fileSize;
		if (received != null && total != null && total.longValue() != 0) {
			Long receivedValue = downloadInfo.receivedBytes;
			receivedValue.getClass();
			double receivedAmount = receivedValue.longValue();
			total.getClass();
			return MathUtils.toInt((receivedAmount / total.longValue()) * 100.0d);
		}
		return 0;
	}

	public final Notification buildNotification(DownloadRecord downloadInfo) {
		downloadInfo.getClass();
		Long total = downloadInfo.fileSize;
		Long received = downloadInfo.receivedBytes;
		Context context = this.context;
		String cancelLabel = context.getString(R.string.Cancel);
		DownloadInfo request = downloadInfo.request;
		String downloadId = request.id;
		PendingIntent pendingIntent = this.cancelIntent;
		if (pendingIntent == null) {
			Intent intent = new Intent(context, KiwifyDownloaderNotificationsReceiver.class);
			intent.setAction("app.mobile.kiwify.KiwifyDownloader.NotificationValues.ACTION_CANCEL");
			intent.putExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_DOWNLOAD_ID", downloadId);
			// The request code is the id hash, so different download ids get separate
			// PendingIntents.
			pendingIntent = PendingIntent.getBroadcast(context, downloadId.hashCode(), intent, 67108864 | PendingIntent.FLAG_UPDATE_CURRENT);
			this.cancelIntent = pendingIntent;
			pendingIntent.getClass();
		}
		NotificationAction cancelAction = new NotificationActionBuilder(android.R.drawable.ic_menu_close_clear_cancel, pendingIntent, cancelLabel).build();
		// True in exactly the cases where computeProgress returns 0 for lack of data, so the bar
		// spins and the text reads Downloading instead of showing 0%.
		boolean indeterminate = received == null || total == null || total.longValue() == 0;
		int progress = computeProgress(downloadInfo);
		String title = request.notificationTitle;
		NotificationBuilder notificationBuilder = new NotificationBuilder(context, "app.mobile.kiwify.KiwifyDownloaderChannel");
		notificationBuilder.contentTitle = NotificationBuilder.limitText(title);
		// With known sizes the text is received size, slash, total size and the percent, e.g.
		// sizes for 512 and 2048 bytes followed by (25%).
		String contentText = indeterminate ? context.getString(R.string.Downloading) : FormatUtils.formatSize(received) + " / " + FormatUtils.formatSize(total) + " (" + progress + "%)";
		notificationBuilder.contentText = NotificationBuilder.limitText(contentText);
		notificationBuilder.notification.icon = android.R.drawable.stat_sys_download;
		notificationBuilder.progressMax = 100;
		notificationBuilder.progress = progress;
		notificationBuilder.progressIndeterminate = indeterminate;
		notificationBuilder.groupKey = "app.mobile.kiwify.DownloadsNotificationGroup";
		notificationBuilder.setFlag(2, true);
		notificationBuilder.setFlag(8, true);
		notificationBuilder.addAction(cancelAction);
		String notificationKey = request.id;
		// Built once and reused; if createOpenAppIntent returned null the field stays null and is
		// retried on the next call.
		if (this.openIntent == null) {
			this.openIntent = createOpenAppIntent(notificationKey.hashCode(), notificationKey);
		}
		notificationBuilder.contentIntent = this.openIntent;
		notificationBuilder.color = context.getColor(R.color.notification_background);
		Notification notification = notificationBuilder.build();
		notification.getClass();
		return notification;
	}

	public final void cancelNotification(String downloadId) {
		downloadId.getClass();
		// Removes both the progress notification (id hash) and the completed one (id hash XOR
		// mask) for this download.
		this.notificationSender.cancel(downloadId.hashCode(), null);
		this.notificationSender.cancel(downloadId.hashCode() ^ 0x5A5A5A5A, null);
	}

	public final PendingIntent createOpenAppIntent(int requestCode, String chapterId) {
		Context context = this.context;
		Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
		// Without a launcher activity there is no content intent, and callers post the
		// notification without one.
		if (launchIntentForPackage == null) {
			return null;
		}
		launchIntentForPackage.addFlags(536870912);
		launchIntentForPackage.putExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_NOTIFICATION_CLICK", true);
		launchIntentForPackage.putExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_DOWNLOAD_ID", chapterId);
		return PendingIntent.getActivity(context, requestCode, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	public final void showCompleted(DownloadRecord downloadInfo) {
		downloadInfo.getClass();
		ArrayList allDownloads = DownloadRegistry.allDownloads;
		DownloadInfo request = downloadInfo.request;
		String downloadId = request.id;
		String notificationKey = request.id;
		downloadId.getClass();
		// The registry changes before updateGroupSummary runs at the end, so the summary already
		// counts this download as completed.
		DownloadRegistry.activeDownloads.remove(downloadId);
		ArrayList completedDownloads = DownloadRegistry.completedDownloads;
		// Keeps completedDownloads free of duplicates when completion is reported more than once.
		if (!completedDownloads.contains(downloadId)) {
			completedDownloads.add(downloadId);
		}
		cancelNotification(notificationKey);
		Context context = this.context;
		String title = request.notificationTitle;
		NotificationBuilder notificationBuilder = new NotificationBuilder(context, "app.mobile.kiwify.KiwifyDownloaderChannel");
		notificationBuilder.contentTitle = NotificationBuilder.limitText(title);
		notificationBuilder.contentText = NotificationBuilder.limitText(context.getString(R.string.Completed));
		notificationBuilder.notification.icon = android.R.drawable.stat_sys_download_done;
		notificationBuilder.groupKey = "app.mobile.kiwify.DownloadsNotificationGroup";
		notificationBuilder.progressMax = 0;
		notificationBuilder.progress = 0;
		notificationBuilder.progressIndeterminate = false;
		if (this.openIntent == null) {
			this.openIntent = createOpenAppIntent(notificationKey.hashCode(), notificationKey);
		}
		notificationBuilder.contentIntent = this.openIntent;
		notificationBuilder.setFlag(16, true);
		notificationBuilder.color = context.getColor(R.color.notification_background);
		Notification notification = notificationBuilder.build();
		notification.getClass();
		notificationKey.getClass();
		this.notificationSender.cancel(notificationKey.hashCode(), null);
		NotificationManagerHolder notificationManagerHolder = this.notificationSender;
		notificationKey.getClass();
		// XOR with a nonzero mask always changes the hash, so the completed notification never
		// takes the progress notification's id.
		notificationManagerHolder.post(null, notificationKey.hashCode() ^ 0x5A5A5A5A, notification);
		updateGroupSummary();
	}

	public final void updateGroupSummary() {
		Context context = this.context;
		NotificationBuilder notificationBuilder = new NotificationBuilder(context, "app.mobile.kiwify.KiwifyDownloaderChannel");
		notificationBuilder.contentTitle = NotificationBuilder.limitText(context.getString(R.string.downloading_lessons));
		ArrayList allDownloads = DownloadRegistry.allDownloads;
		// All downloaded only when the list is non-empty and every entry is completed; otherwise
		// the failure text if any failed, else the progress text. E.g. 3 total, 2 active, 1
		// completed, 0 failed picks downloading_lessons_desc with quantity 3 and arguments 2 and
		// 1.
		String string = allDownloads.size() > 0 && allDownloads.size() == DownloadRegistry.completedDownloads.size() ? context.getString(R.string.all_downloaded) : DownloadRegistry.failedDownloads.size() > 0 ? context.getResources().getQuantityString(R.plurals.downloading_lessons_failed_desc, DownloadRegistry.failedDownloads.size(), Integer.valueOf(DownloadRegistry.activeDownloads.size()), Integer.valueOf(allDownloads.size()), Integer.valueOf(DownloadRegistry.failedDownloads.size())) : context.getResources().getQuantityString(R.plurals.downloading_lessons_desc, allDownloads.size(), Integer.valueOf(DownloadRegistry.activeDownloads.size()), Integer.valueOf(DownloadRegistry.completedDownloads.size()));
		notificationBuilder.contentText = NotificationBuilder.limitText(string);
		notificationBuilder.notification.icon = 2131231155;
		notificationBuilder.setStyle(new NotificationProgressAction(1));
		notificationBuilder.groupKey = "app.mobile.kiwify.DownloadsNotificationGroup";
		notificationBuilder.groupSummary = true;
		// Summary tap opens the app with request code 0 and a null download id extra.
		notificationBuilder.contentIntent = createOpenAppIntent(0, null);
		notificationBuilder.color = context.getColor(R.color.notification_background);
		Notification notification = notificationBuilder.build();
		notification.getClass();
		// The summary always uses id 0, so each post replaces the previous summary.
		this.notificationSender.post(null, 0, notification);
	}

	public final void onProgress(DownloadRecord downloadInfo) {
		boolean shouldNotify;
		downloadInfo.getClass();
		Long total = downloadInfo.fileSize;
		Long received = downloadInfo.receivedBytes;
		// The first call always posts, whatever the byte counts are.
		if (!this.isUpdating) {
			this.isUpdating = true;
			shouldNotify = true;
		} else if (!Intrinsics.areEqual(total, this.totalBytes)) {
			this.totalBytes = total;
			shouldNotify = true;
		} else {
			// Throttle byte-count updates to at most one per second
			shouldNotify = System.currentTimeMillis() - this.lastUpdateTime >= 1000;
			if (shouldNotify) {
				this.lastUpdateTime = System.currentTimeMillis();
				// Even after a full second it posts only if the received count differs from the
				// one seen at the last throttled check.
				shouldNotify = !Intrinsics.areEqual(this.downloadedBytes, received);
				this.downloadedBytes = received;
			}
		}
		if (shouldNotify) {
			int progress = computeProgress(downloadInfo);
			String downloadId = downloadInfo.request.id;
			downloadId.getClass();
			Notification notification = buildNotification(downloadInfo);
			this.notificationSender.post(null, downloadId.hashCode(), notification);
			// Refreshes the summary only when the tens digit of the percent changes: 37 then 39
			// stays in bucket 3 and skips it, 40 moves to bucket 4 and refreshes.
			int i = progress / 10;
			Integer num = this.lastPercent;
			if (num == null || i != num.intValue()) {
				this.lastPercent = Integer.valueOf(i);
				updateGroupSummary();
			}
		}
	}
}

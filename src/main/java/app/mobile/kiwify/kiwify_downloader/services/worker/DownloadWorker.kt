/*
 * Runs one file download as a WorkManager coroutine worker, handing the work to DownloadCoroutine
 * on the IO dispatcher and returning its result. The worker holds a shared playback adapter for
 * stored download records and a notifier. They feed the foreground notification and failure
 * handling. The companion functions take the worker explicitly. openDownloadConnection opens an
 * HTTP connection that resumes from the bytes already on disk. checkDiskSpace needs the
 * DownloadResponse that openDownloadConnection builds. handleFailure stores a FAILED record,
 * updates the registry and can post a retry notification.
 */
package app.mobile.kiwify.kiwify_downloader.services.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.mobile.kiwify.R
import app.mobile.kiwify.kiwify_downloader.services.notifications.KiwifyDownloaderNotificationsReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext
import unnamed.DownloadCoroutine
import unnamed.DownloadInfo
import unnamed.DownloadRecord
import unnamed.DownloadNotifier
import unnamed.DownloadPlaybackAdapter
import unnamed.DownloadRecordData
import unnamed.DownloadRegistry
import unnamed.DownloadResponse
import unnamed.DownloadStatus
import unnamed.HttpErrorException
import unnamed.DownloadStorageException
import unnamed.NotificationActionBuilder
import unnamed.NotificationBuilder
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal class DownloadWorker (
    val context: Context,
    private val workerParameters: WorkerParameters
) : CoroutineWorker(
    context,
    workerParameters
) {
    /**
     * Shared instance that stores download records; getForegroundInfo reads from it and
     * handleFailure writes the failed record into it.
     */
    val playbackAdapter = DownloadPlaybackAdapter.getInstance(context)

    val notifier = DownloadNotifier(context)

    /**
     * Lazy, so the input data is parsed only once, on first use; getForegroundInfo still checks
     * the result for null before using it.
     */
    val downloadInfo by lazy {
        DownloadInfo.fromInputData(inputData)
    }

    override suspend fun doWork(): Result {
        // Moves the whole download off the main thread; whatever execute returns becomes this
        // work's result.
        return withContext(Dispatchers.IO) { DownloadCoroutine(this@DownloadWorker).execute() }
    }

    /**
     * Called with each record so the foreground notification can follow the download's state.
     */
    suspend fun setForegroundSafely(hp: DownloadRecord) {
        try {
            val foregroundInfo = toForegroundInfo(hp)

            workerParameters.foregroundUpdater.setForegroundAsync(
                applicationContext,
                id,
                foregroundInfo
            ).await()
        } catch (e: Exception) {
            // A failure to enter the foreground is only logged, so the download carries on instead
            // of failing.
            Log.w(TAG, "Download ${hp.request.id} could not run in the foreground: $e")
        }
    }

    suspend fun notifyProgress(hp: DownloadRecord) {
        // Registry updates are made on the main thread, so every update to it happens on that one
        // thread.
        withContext(Dispatchers.Main) {
            DownloadRegistry.onDownloadUpdated(hp)
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val downloadInfo = downloadInfo
        check(downloadInfo != null) {
            "Download worker started without download info"
        }
        // Prefers the stored record so the notification shows saved state, and falls back to a
        // RUNNING record with no progress values.
        val pendingInfo = playbackAdapter.getDownloadById(downloadInfo.id)
        val initialInfo = DownloadRecord(downloadInfo, null, null, DownloadStatus.RUNNING, null)
        return toForegroundInfo(pendingInfo ?: initialInfo)
    }

    fun toForegroundInfo(hp: DownloadRecord): ForegroundInfo {
        val notification = notifier.buildNotification(hp)
        // Deriving the id from the request id gives each download one stable notification id,
        // which handleFailure later cancels.
        val notificationId = hp.request.id.hashCode()
        // From API 29 the foreground type must be stated; data sync is declared there, and older
        // versions pass 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(
                notificationId,
                notification,
                0
            )
        }
    }

    companion object {
        private val TAG = DownloadWorker::class.java.name

        @JvmStatic
        suspend fun handleFailure(worker: DownloadWorker, downloadInfo: DownloadInfo, error: Exception, downloadResponse: DownloadResponse?, completedBytes: Long) : Result {
            // Builds a readable message: an IOException whose message is null gives "IOException:
            // ", then "IOException:" after trim, then "IOException" after trimEnd; a message of
            // "timeout" gives "IOException: timeout".
            val message = "${error.javaClass.simpleName}: ${error.message.orEmpty()}".trim().trimEnd(':')

            Log.e(TAG, "Failed to download ${downloadInfo.id}: $message")

            // Byte counts are stored only when a response existed. The HTTP status is stored only
            // for HttpErrorException.
            val downloadRecord = DownloadRecordData(
                message,
                error.javaClass.simpleName,
                (error as? HttpErrorException)?.code,
                if (downloadResponse != null) completedBytes else null,
                downloadResponse?.totalSize,
                downloadResponse?.isPartial
            )

            // Progress fields are reset to 0 and the status becomes FAILED, with the error details
            // attached.
            val downloadInfo2 = DownloadRecord(downloadInfo, 0L, 0L, DownloadStatus.FAILED, downloadRecord)

            worker.playbackAdapter.insertDownload(downloadInfo2)

            worker.notifyProgress(downloadInfo2)

            // Without this input flag, which defaults to false, only the stored record and
            // registry update happen.
            val notify = worker.inputData.getBoolean("withNotification", false)

            if (notify) {
                val notifier = worker.notifier
                val notificationManager = notifier.notificationSender
                val context = notifier.context
                val request = downloadInfo2.request
                val downloadId = request.id

                // Moves the id out of the active and queued sets into the failed list, adding it
                // at most once.
                DownloadRegistry.activeDownloads.remove(downloadId)
                DownloadRegistry.queuedDownloads.remove(downloadId)
                val failedDownloads = DownloadRegistry.failedDownloads
                if (!failedDownloads.contains(downloadId)) {
                    failedDownloads.add(downloadId)
                }

                val retryLabel = context.getString(R.string.Retry)
                // Reuses the notifier's cached retry intent. A new one uses the id hash as its
                // request code, and FLAG_UPDATE_CURRENT refreshes the extras of a matching intent.
                var retryIntent = notifier.retryIntent
                if (retryIntent == null) {
                    val intent = Intent(context, KiwifyDownloaderNotificationsReceiver::class.java)
                    intent.action = "app.mobile.kiwify.KiwifyDownloader.NotificationValues.ACTION_RETRY"
                    intent.putExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_DOWNLOAD_ID", downloadId)
                    retryIntent = PendingIntent.getBroadcast(
                        context,
                        downloadId.hashCode(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    notifier.retryIntent = retryIntent
                }
                val retryAction = NotificationActionBuilder(android.R.drawable.ic_menu_rotate, retryIntent, retryLabel).build()

                // Clears this download's progress notification before the failure notification is
                // built.
                notifier.cancelNotification(downloadId)

                val builder = NotificationBuilder(context, "app.mobile.kiwify.KiwifyDownloaderChannel")
                builder.contentTitle = NotificationBuilder.limitText(request.notificationTitle)
                builder.contentText = NotificationBuilder.limitText(context.getString(R.string.Failed))
                builder.notification.icon = android.R.drawable.stat_notify_error
                builder.groupKey = "app.mobile.kiwify.DownloadsNotificationGroup"
                builder.progressMax = 0
                builder.progress = 0
                builder.progressIndeterminate = false
                builder.addAction(retryAction)
                if (notifier.openIntent == null) {
                    notifier.openIntent = notifier.createOpenAppIntent(downloadId.hashCode(), downloadId)
                }
                builder.contentIntent = notifier.openIntent
                builder.setFlag(16, true)
                builder.color = context.getColor(R.color.notification_background)
                val notification = builder.build()

                // Replaces the progress notification with one under a separate id
                notificationManager.cancel(downloadId.hashCode(), null)
                // The xor keeps the failure notification's id different from the plain hash that
                // toForegroundInfo uses.
                notificationManager.post(null, downloadId.hashCode() xor 0x5a5a5a5a, notification)
                notifier.updateGroupSummary()
            }

            // Returns failure whether or not a notification was posted.
            return Result.failure()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openDownloadConnection(worker: DownloadWorker, url: String, destinationFile: File): DownloadResponse {
            // Existing file length is the resume point; a missing file means starting from 0.
            val existingBytes = if (destinationFile.exists()) destinationFile.length() else 0L
            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 15_000
                readTimeout = 30_000
                // The Range header is sent only when some bytes are already on disk.
                if (existingBytes > 0) setRequestProperty("Range", "bytes=$existingBytes-")
            }
            val responseCode = connection.responseCode
            // Any 4xx or 5xx status closes the connection and throws the code, which handleFailure
            // then records.
            if (responseCode >= 400) {
                connection.disconnect()
                throw HttpErrorException(responseCode)
            }
            // If the server ignores the range and answers 200, the download restarts from 0. With
            // 1000 bytes on disk, a 206 with length 500 gives total 1500, while a 200 with length
            // 1500 gives offset 0 and total 1500.
            val resumedAt = if (existingBytes > 0 && responseCode == HttpURLConnection.HTTP_PARTIAL) existingBytes else 0L
            // An unknown content length (-1) becomes null, which makes the total null too.
            val remainingBytes = connection.contentLengthLong.takeIf { it >= 0 }
            val totalSize = remainingBytes?.plus(resumedAt)
            return DownloadResponse(connection, resumedAt, resumedAt > 0, totalSize)
        }

        @JvmStatic
        @Throws(DownloadStorageException::class)
        fun checkDiskSpace(worker: DownloadWorker, np: DownloadResponse, file: File) {
            // With no known total the check is skipped. For total 1500 and offset 1000, 500 more
            // bytes are needed.
            val remainingBytes = np.totalSize?.minus(np.offset) ?: return
            // When not resuming, the existing file's bytes count as reclaimable. For example, a
            // 400-byte old file plus 100 free bytes gives 500 available.
            val currentBytes = if (!np.isPartial && file.exists()) file.length() else 0L
            val partition = file.parentFile ?: return
            val availableSpace = currentBytes + partition.usableSpace
            if (remainingBytes > availableSpace) {
                // The connection is closed before throwing so it is not left open.
                np.connection.disconnect()
                throw DownloadStorageException("Needs $remainingBytes more bytes, $availableSpace available", 3)
            }
        }
    }
}

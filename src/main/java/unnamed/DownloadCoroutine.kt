/*
 * Runs one file download for a worker: it records and reports a running state, optionally
 * registers the id and goes to the foreground, then streams the URL into a file under filesDir
 * while holding a process-wide lock. Progress is saved and reported at most about once a second,
 * and a finished download writes a completed record. An IOException leads to a retry while the
 * attempt count is below 3 unless the worker was stopped; other errors go to handleFailure.
 */
package unnamed

import android.util.Log
import androidx.work.ListenableWorker.Result
import app.mobile.kiwify.kiwify_downloader.services.worker.DownloadWorker
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Shared by every download, so that one file is transferred at a time. */
private val downloadMutex = Mutex()

internal class DownloadCoroutine(private val worker: DownloadWorker) {

    // A missing or non-Boolean "withNotification" input value reads as false.
    private val withNotification: Boolean
        get() = worker.inputData.keyValueMap["withNotification"] as? Boolean ?: false

    suspend fun execute(): Result {
        val info = worker.downloadInfo ?: return Result.Failure()

        // Taken before waiting on the lock, so if the wait lasts over a second the first chunk
        // read triggers a progress update at once.
        val lastUpdate = System.currentTimeMillis()

        val startingState = DownloadRecord(info, null, null, DownloadStatus.RUNNING)
        worker.playbackAdapter.insertDownload(startingState)
        worker.notifyProgress(startingState)

        if (withNotification) {
            // The contains checks keep an id from being added twice when the job runs again.
            if (!DownloadRegistry.activeDownloads.contains(info.id)) {
                DownloadRegistry.activeDownloads.add(info.id)
            }
            if (!DownloadRegistry.allDownloads.contains(info.id)) {
                DownloadRegistry.allDownloads.add(info.id)
            }
            worker.setForegroundSafely(startingState)
        }

        val mutex = downloadMutex
        mutex.withLock {
            // Returning from inside withLock releases the lock whether transfer returns or throws,
            // so the next queued download can start.
            return transfer(info, lastUpdate)
        }
    }

    private suspend fun transfer(
        info: DownloadInfo,
        startTime: Long,
    ): Result {
        var lastUpdate = startTime
        var response: DownloadResponse? = null
        var totalRead = 0L

        return try {
            val attempt = worker.runAttemptCount
            File(worker.context.filesDir, info.saveDir).mkdirs()
            val targetFile = File(File(worker.context.filesDir, info.saveDir), info.fileName)
            response = DownloadWorker.openDownloadConnection(worker, info.url, targetFile)

            DownloadWorker.checkDiskSpace(worker, response!!, targetFile)

            // Counting starts at the offset the response reports, and the file is opened in append
            // mode when the response is partial. For example, 500 bytes already on disk plus 100
            // read gives 600.
            totalRead = response!!.offset

            BufferedInputStream(response!!.connection.inputStream).use { input ->
                FileOutputStream(targetFile, response!!.isPartial).use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var bytesRead = 0
                    // The loop ends when read returns -1. The stop check runs once per chunk of up
                    // to 64 KiB.
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        if (worker.isStopped()) {
                            throw CancellationException("Download ${info.id} stopped")
                        }

                        totalRead += bytesRead
                        output.write(buffer, 0, bytesRead)

                        val now = System.currentTimeMillis()
                        // The gap must be strictly more than 1000 ms, so updates are spaced at
                        // least that far apart.
                        if (now - lastUpdate > 1000L) {
                            lastUpdate = now
                            val runningState = DownloadRecord(info, response!!.totalSize, totalRead, DownloadStatus.RUNNING)
                            worker.playbackAdapter.insertDownload(runningState)
                            worker.notifyProgress(runningState)
                            if (withNotification) {
                                if (!worker.isStopped()) {
                                    worker.notifier.onProgress(runningState)
                                }
                            }
                        }
                    }
                }
            }

            // Without a reported total size, the byte count is used instead. For example, an
            // offset of 500 plus 1500 bytes read records 2000.
            val finalSize = response!!.totalSize ?: totalRead
            val finishedState = DownloadRecord(info, finalSize, finalSize, DownloadStatus.COMPLETED)
            worker.playbackAdapter.insertDownload(finishedState)
            worker.notifyProgress(finishedState)
            if (withNotification) {
                worker.notifier.showCompleted(finishedState)
            }

            Result.Success()
        } catch (_: CancellationException) {
            Log.e(DownloadWorker::class.java.canonicalName, "Download ${info.id} canceled")
            Result.Failure()
        } catch (e: IOException) {
            if (worker.isStopped()) {
                Log.w(
                    DownloadWorker::class.java.canonicalName,
                    "Download ${info.id} stopped mid-read: $e",
                )
                return Result.Failure()
            }
            // Attempt counts 0, 1 and 2 return Retry. At 3 the error goes to handleFailure.
            if (worker.runAttemptCount < 3) {
                Log.w(
                    DownloadWorker::class.java.canonicalName,
                    "Download ${info.id} interrupted, retrying: $e",
                )
                return Result.Retry()
            }
            // The bytes counted so far and the response are passed along, and handleFailure's
            // result becomes the job's result.
            DownloadWorker.handleFailure(worker, info, e, response, totalRead)
        } catch (e: Exception) {
            if (worker.isStopped()) {
                return Result.Failure()
            }
            DownloadWorker.handleFailure(worker, info, e, response, totalRead)
        }
    }
}

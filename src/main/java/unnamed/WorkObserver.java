package unnamed;

import java.util.Map;
import java.util.UUID;

/**
 * Follows one download's work after "initialize". Work that ends FAILED while its record still
 * says ENQUEUED or RUNNING (the worker never stored its end) is stored and published as FAILED.
 * Once the work has finished, the observer removes itself.
 */
public final class WorkObserver implements WorkInfoObserver {
    public final WorkScheduler workManager;
    public final String downloadId;
    public final TextureProducers downloader;

    public WorkObserver(WorkScheduler workManager, String downloadId, TextureProducers downloader) {
        this.workManager = workManager;
        this.downloadId = downloadId;
        this.downloader = downloader;
    }

    @Override
    public void onChanged(WorkInfo info) {
        if (info == null || !info.state.isFinished()) {
            return;
        }
        PlayerCallback store = (PlayerCallback) downloader.secondary;
        DownloadRecord record = store.getDownloadById(downloadId);
        if (info.state == WorkInfo.State.FAILED && record != null
                && (record.state == DownloadStatus.ENQUEUED || record.state == DownloadStatus.RUNNING)) {
            DownloadRecord failed = new DownloadRecord(record.request, 0L, 0L, DownloadStatus.FAILED,
                    new DownloadRecordData("Work failed", "WorkFailed", null, null, null, null));
            store.insertDownload(failed);
            DownloadRegistry.onDownloadUpdated(failed);
        }
        workManager.getWorkInfoById(UUID.fromString(downloadId)).removeObserver(this);
        ((Map) downloader.extra).remove(downloadId, this);
    }
}

/*
 * Holds what a suspended DownloadWorker.performDownload call needs when it resumes: the worker,
 * the resume value, a label and saved download info.
 */
package unnamed;

import app.mobile.kiwify.kiwify_downloader.services.worker.DownloadWorker;

/**
 * Suspension state for a suspending call on DownloadWorker.
 */
public final class DownloadWorkerContinuation extends k11 {
    public final DownloadWorker worker;
    public Object input;
    public int resumeLabel;
    public DownloadInfo downloadState;

    public DownloadWorkerContinuation(DownloadWorker worker, k11 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks the label as a resumption before performDownload is re-entered with
        // this object.
        this.resumeLabel |= Integer.MIN_VALUE;
        return DownloadWorker.performDownload(worker, null, null, null, 0L, this);
    }
}

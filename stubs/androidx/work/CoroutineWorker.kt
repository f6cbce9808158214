// Stand-in for androidx.work (served only as an AAR): a worker whose work is a suspending call.
package androidx.work

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.guava.future

/**
 * Unlike WorkManager's CoroutineWorker, this stub has no setForeground or setProgress.
 */
abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    private val scope = CoroutineScope(Dispatchers.Default + Job())

    abstract suspend fun doWork(): ListenableWorker.Result

    open suspend fun getForegroundInfo(): ForegroundInfo =
        throw IllegalStateException("Not implemented")

    final override fun startWork(): ListenableFuture<ListenableWorker.Result> = scope.future { doWork() }

    final override fun onStopped() {
        scope.cancel()
    }
}

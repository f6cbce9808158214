package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/** Kind 6: runs a discovery step on the scheduler; a failing step is logged. */
public final class DiscoveryStepRunner implements Runnable {
    public final Function0 task;
    public final int kind;

    public DiscoveryStepRunner(Function0 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.invoke();
        } catch (RuntimeException e) {
            Log.w("SamplePlayerDlna", "discovery step failed", e);
        }
    }
}

package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds context and parameters; runState starts at -256, and any other value makes isStarted
 * return true.
 */
public abstract class WorkerBase {
	public final Context appContext;
	public final WorkerParameters workerParams;
	// -256 marks the initial run state
	public final AtomicInteger runState = new AtomicInteger(-256);
	public boolean stopped;

	public WorkerBase(Context appContext, WorkerParameters workerParams) {
		this.appContext = appContext;
		this.workerParams = workerParams;
	}

	public abstract WorkResult startWork();

	public abstract WorkResult stopWork();

	/**
	 * Returns whether the run state has left its initial value.
	 */
	public final boolean isStarted() {
		return runState.get() != -256;
	}
}

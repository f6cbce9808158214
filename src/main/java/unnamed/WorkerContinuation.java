/*
 * Carries the resumption state for a suspending call on a ConstraintTrackingWorker. Each resume
 * stores the result, flags label and re-enters ConstraintTrackingWorker.g with this object.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

// Continuation state for the worker's suspend call.
public final class WorkerContinuation extends k11 {
    public ConstraintTrackingWorker spilledWorker;
    public WorkerBase spilledValue;
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;

    public WorkerContinuation(final ConstraintTrackingWorker constraintTrackingWorker, final k11 completion) {
        super(completion);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR with Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so label
        // 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.g(this.worker, this);
    }
}

/*
 * Future whose result can be taken from another ListenableFuture, set through the base future's
 * compare-and-set helper.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFutureHolder extends BaseFuture {
    public final boolean setFuture(ListenableFuture listenableFuture) {
        Object current = this.value;
        // Only an unset future can adopt another: a source that is already done has its value
        // copied in at once, and otherwise a forwarder is installed and registered as the source's
        // listener.
        if (current == null) {
            if (listenableFuture.isDone()) {
                Object futureValue = BaseFuture.getFutureValue(listenableFuture);
                // The CAS fails if another thread set a value first, and false is returned.
                if (BaseFuture.ATOMIC_HELPER.casValue(this, null, futureValue)) {
                    BaseFuture.complete(this);
                    return true;
                }
                return false;
            }
            FutureForwarder forwarder = new FutureForwarder(this, listenableFuture);
            if (BaseFuture.ATOMIC_HELPER.casValue(this, null, forwarder)) {
                try {
                    listenableFuture.addListener(forwarder, InlineExecutor.INSTANCE);
                    return true;
                } catch (Throwable th) {
                    FailureResult failure;
                    try {
                        failure = new FailureResult(th);
                    } catch (Throwable creationError) {
                        failure = FailureResult.FALLBACK;
                    }
                    // If registering the listener throws, the forwarder is swapped for a failure
                    // result, or the shared FALLBACK when even that cannot be built. True is still
                    // returned, because this call already claimed the future.
                    BaseFuture.ATOMIC_HELPER.casValue(this, forwarder, failure);
                    return true;
                }
            }
            // The CAS race was lost, so the value is read again to check for cancellation.
            current = this.value;
        }
        // Propagate a cancellation of this future to the given one
        if (current instanceof CancelledState) {
            listenableFuture.cancel(((CancelledState) current).interrupted);
        }
        return false;
    }
}

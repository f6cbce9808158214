/*
 * Future holding another ListenableFuture as its delegate: running it hands the delegate to the
 * inherited n method, c drops the reference, and j describes the delegate while it is set.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingFuture extends p0 implements Runnable {
    public ListenableFuture delegate;

    @Override // unnamed.p0
    public final void c() {
        this.delegate = null;
    }

    @Override // unnamed.p0
    public final String j() {
        ListenableFuture listenableFuture = this.delegate;
        if (listenableFuture != null) {
            return "delegate=[" + listenableFuture + "]";
        }
        return null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenableFuture listenableFuture = this.delegate;
        // Does nothing once c has cleared the delegate.
        if (listenableFuture != null) {
            n(listenableFuture);
        }
    }
}

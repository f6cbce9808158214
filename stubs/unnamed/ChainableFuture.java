// Stand-in for Guava (FluentFuture): a ListenableFuture that takes callbacks.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ChainableFuture implements ListenableFuture {
    public static final int DEFAULT_STATE = 0;
}

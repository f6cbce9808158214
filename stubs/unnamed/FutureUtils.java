// Stand-in for Guava (Futures): wrapping a future and adding a callback.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ListenableFuture wrap(ListenableFuture future) {
        return future;
    }

    public static void addCallback(ChainableFuture future, SettingsCallback callback, Executor executor) {
        // The callback is never invoked here, unlike Guava's addCallback, which reports success or
        // failure to it.
        future.addListener(() -> { }, executor);
    }
  public static <R> R submit(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R completed(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R transformAsync(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}

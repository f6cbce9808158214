// Stand-in for Guava's Futures.transformAsync (renamed).
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class FutureChains {
  private FutureChains() {}

  public static ListenableFuture<Object> transformAsync(ListenableFuture<Object> input, AsyncFunction<Object, Object> function, Executor executor) {
    return Futures.transformAsync(input, function, executor);
  }
}

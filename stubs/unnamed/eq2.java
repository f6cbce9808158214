// Stand-in for Guava's Futures (renamed), which no job reaches.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class eq2 {
  public static ListenableFuture e(ListenableFuture future) {
    throw new UnsupportedOperationException("stand-in: non-cancellation propagating future");
  }
}

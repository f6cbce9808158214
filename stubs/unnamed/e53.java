// Stand-in for Guava (renamed): the ended future a sequence starts from.
package unnamed;

import com.google.common.util.concurrent.Futures;

public final class e53 {
  public static final Object b = Futures.immediateVoidFuture();
}

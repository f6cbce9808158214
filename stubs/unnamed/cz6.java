// Stand-in for Guava's TrustedListenableFutureTask (renamed), which no job reaches.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class cz6 extends AbstractFuture<Object> implements Runnable {
  public Object Z;

  @Override
  public void run() {
    throw new UnsupportedOperationException("stand-in: future task");
  }
}

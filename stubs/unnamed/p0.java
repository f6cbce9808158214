// Stand-in for Guava's AbstractFuture (renamed): the hooks its subclasses override, on Guava's own future.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class p0 extends AbstractFuture<Object> {
  public void c() {}

  public String j() {
    return null;
  }

  public final boolean n(ListenableFuture future) {
    return setFuture(future);
  }

  @Override
  protected final void afterDone() {
    c();
  }

  @Override
  protected final String pendingToString() {
    return j();
  }
}

// Stand-in for Guava's SettableFuture as Media3 uses it: the connected controller.
package unnamed;

import android.os.Looper;

public class SettableResult {
  public final Looper looper;
  public volatile Object value;

  public SettableResult(Looper looper) {
    this.looper = looper;
  }

  public void set(Object value) {
    this.value = value;
  }
}

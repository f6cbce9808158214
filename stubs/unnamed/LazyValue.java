// Stand-in for kotlin's lazy { }: hands on to kotlin.LazyKt (synchronized, computed once).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyValue {
  private final Lazy<Object> lazy;

  public LazyValue(ConfigCallback initializer) {
    this.lazy = LazyKt.lazy(initializer::invoke);
  }

  public Object getValue() {
    return lazy.getValue();
  }
}

// Stand-in for Kotlin's collection builders (renamed): setOf, handing on to kotlin-stdlib.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class pn {
  private pn() {}

  public static Set K(Object[] elements) {
    return SetsKt.setOf(elements);
  }
}

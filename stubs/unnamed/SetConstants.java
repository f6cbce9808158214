// Stand-in for Kotlin's empty set (renamed).
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetConstants {
  private SetConstants() {}

  public static final Set EMPTY = SetsKt.emptySet();
}

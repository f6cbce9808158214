// Stand-in for kotlin.collections.EmptyList: the shared empty list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ht1 {
  public static final List a = Collections.emptyList();

  private ht1() {}
}

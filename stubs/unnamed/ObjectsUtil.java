// Stand-in for kotlin.jvm.internal.Intrinsics: null-safe equality.
package unnamed;

import java.util.Objects;

public final class ObjectsUtil {
  private ObjectsUtil() {}

  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }
}

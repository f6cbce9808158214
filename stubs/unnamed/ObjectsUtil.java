// Stand-in for kotlin.jvm.internal.Intrinsics (renamed): null-safe equality and the checks that
// compiled Kotlin code calls.
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectsUtil {
  private ObjectsUtil() {}

  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static void missingField(String name) {
    Intrinsics.throwUninitializedPropertyAccessException(name);
  }
}

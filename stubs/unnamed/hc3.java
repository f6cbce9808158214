// Stand-in for Kotlin's Intrinsics (renamed): equality and the uninitialized-property error.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class hc3 {
  private hc3() {}

  public static boolean a(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void u(String name) {
    Intrinsics.throwUninitializedPropertyAccessException(name);
  }
}

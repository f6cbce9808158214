// Stand-in for Kotlin's Intrinsics (renamed): the checks that compiled Kotlin code calls.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectsUtil {
  private ObjectsUtil() {}

  public static void missingField(String name) {
    Intrinsics.throwUninitializedPropertyAccessException(name);
  }

  public static void throwUninitialized(String name) {
    Intrinsics.throwUninitializedPropertyAccessException(name);
  }

  public static void throwUninitializedProperty(String name) {
    Intrinsics.throwUninitializedPropertyAccessException(name);
  }

  public static boolean areEqual(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

  public static boolean equal(Object first, Object second) {
    return areEqual(first, second);
  }
  public static boolean equals(Object first, Object second) {
    return areEqual(first, second);
  }
}

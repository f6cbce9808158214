// Stand-in for Kotlin's Intrinsics (renamed): the lateinit check.
package unnamed;

public final class Objects2 {
  private Objects2() {}

  public static void checkInitialized(String name) {
    throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
  }

  public static void requireNonNull(String name) {
    checkInitialized(name);
  }
}

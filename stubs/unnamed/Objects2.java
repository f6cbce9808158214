package unnamed;

// Stand-in for kotlin-stdlib's Intrinsics: the lateinit check.
public final class Objects2 {
  private Objects2() {}

  /** Throws: the lateinit property of that name is read before it is set. */
  public static void requireNonNull(String name) {
    throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
  }
}

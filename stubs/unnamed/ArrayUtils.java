// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
package unnamed;

public final class ArrayUtils {
  private ArrayUtils() {}
}

// Stand-in for Guava's MathPreconditions (renamed): a rounding that was declared unnecessary but is needed.
package unnamed;

public final class MathChecks {
  private MathChecks() {}

  public static void checkRounding(boolean exact) {
    if (!exact) throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
  }
}

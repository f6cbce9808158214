// Stand-in for Kotlin's string concatenation helpers (renamed).
package unnamed;

public final class Strings {
  private Strings() {}

  public static String join(String a, String b, String c) {
    return a + b + c;
  }

  public static String surround(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}

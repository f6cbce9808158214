// Stand-in for Kotlin's string concatenation helpers (renamed).
package unnamed;

public final class Strings {
  private Strings() {}

  public static String join(String a, String b, String c) {
    return a + b + c;
  }

  public static String concat(String a, String b) {
    return a + b;
  }

  public static int mixInt(int value, int hash, int factor) {
    return (hash + Integer.hashCode(value)) * factor;
  }

  /** prefix followed by the number. */
  public static String concat(int value, String prefix) {
    return prefix + value;
  }

  public static int hashCombine(int hash, int factor, String text) {
    return (hash + text.hashCode()) * factor;
  }

  public static String surround(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  public static String concat(String a, String b, String c) {
    return a + b + c;
  }

  public static String wrapWith(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}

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

  public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
    return builder.append(value).append(suffix).toString();
  }

  public static void appendParts(StringBuilder builder, Object a, Object b, Object c, Object d) {
    builder.append(a).append(b).append(c).append(d);
  }

  public static int hashWith(int hash, int factor, String text) {
    return (hash + text.hashCode()) * factor;
  }

  public static int mixValue(int hash, int factor, Object value) {
    return (hash + value.hashCode()) * factor;
  }

  public static String concatAll(StringBuilder builder, Object... parts) {
    for (Object part : parts) {
      builder.append(part);
    }
    return builder.toString();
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

  public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
    appendParts(builder, a, b, c, d);
  }
}

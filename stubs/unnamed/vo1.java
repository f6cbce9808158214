// Stand-in for a Kotlin string helper (renamed): appends a number and a suffix, then builds the string.
package unnamed;

public final class vo1 {
  private vo1() {}

  public static String r(StringBuilder builder, long value, String suffix) {
    return builder.append(value).append(suffix).toString();
  }
}

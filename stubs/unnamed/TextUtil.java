package unnamed;

// Stand-in for kotlin-stdlib's string helpers.
public final class TextUtil {
  private TextUtil() {}

  public static String concat(String a, String b, String c) {
    return a + b + c;
  }

  public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
    return kotlin.text.StringsKt.startsWith(value, prefix, ignoreCase);
  }
    public static <T> T limit(Object... args) {
        throw new UnsupportedOperationException("stand-in: TextUtil.limit");
    }
}

// Stand-in for Kotlin's string functions (renamed): hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelper {
  private StringHelper() {}

  public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
    return StringsKt.startsWith(s, prefix, ignoreCase);
  }

  public static Integer toIntOrNull(String s) {
    return StringsKt.toIntOrNull(s);
  }

  public static String replace(String text, String oldValue, String newValue) {
    return text.replace(oldValue, newValue);
  }

  public static Integer parseIntOrNull(String text) {
    return StringsKt.toIntOrNull(text);
  }
}

package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for kotlin-stdlib's joinToString.
public final class CollectionUtil {
  private CollectionUtil() {}

  /** The mask marks which of the optional arguments were left at their defaults. */
  public static String joinToString(Iterable<?> items, String separator, String prefix, String postfix,
      Function1 transform, int mask) {
    // The mask is ignored: unlike Kotlin, defaults such as the ", " separator are never
    // substituted.
    StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
    boolean first = true;
    for (Object item : items) {
      if (!first) out.append(separator);
      first = false;
      out.append(transform != null ? transform.invoke(item) : item);
    }
    return out.append(postfix == null ? "" : postfix).toString();
  }
    public static <T> T listOf(Object... args) {
        throw new UnsupportedOperationException("stand-in: CollectionUtil.listOf");
    }
    public static <T> T sizeOrDefault(Object... args) {
        throw new UnsupportedOperationException("stand-in: CollectionUtil.sizeOrDefault");
    }
}

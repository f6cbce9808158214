// Stand-in for Kotlin's string search functions (renamed): hands on to String.
package unnamed;

public final class StringSearch {
  private StringSearch() {}

  public static int indexOf(CharSequence text, String part, int from, boolean ignoreCase, int mask) {
    return ignoreCase ? text.toString().toLowerCase().indexOf(part.toLowerCase(), from) : text.toString().indexOf(part, from);
  }
}

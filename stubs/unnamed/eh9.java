// Stand-in for Guava's Ascii (renamed).
package unnamed;

import com.google.common.base.Ascii;

public final class eh9 {
  public static String l(String s) {
    return Ascii.toUpperCase(s);
  }
}

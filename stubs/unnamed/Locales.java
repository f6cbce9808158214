// Stand-in for a locale helper.
package unnamed;

import java.util.Locale;

public final class Locales {
  private Locales() {}

  public static String languageTag() {
    return Locale.getDefault().toLanguageTag();
  }
}

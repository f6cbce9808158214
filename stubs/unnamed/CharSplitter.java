// Stand-in for a library's splitter (renamed): splits a string at one character.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CharSplitter {
  public final char separator;

  private CharSplitter(char separator) {
    this.separator = separator;
  }

  public static CharSplitter forChar(char separator) {
    return new CharSplitter(separator);
  }

  public List<String> split(String text) {
    List<String> parts = new ArrayList<>();
    int start = 0;
    for (int i = text.indexOf(separator); i >= 0; i = text.indexOf(separator, start)) {
      parts.add(text.substring(start, i));
      start = i + 1;
    }
    parts.add(text.substring(start));
    return parts;
  }
}

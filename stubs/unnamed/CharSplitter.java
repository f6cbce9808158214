// Stand-in for a library's splitter (renamed): the splitter on one character.
package unnamed;

public final class CharSplitter {
  public final char separator;

  private CharSplitter(char separator) {
    this.separator = separator;
  }

  public static CharSplitter forChar(char separator) {
    return new CharSplitter(separator);
  }
}

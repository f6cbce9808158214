// Stand-in for a renamed number formatter: a status code in decimal.
package unnamed;

public final class IdFormatter {
  private IdFormatter() {}

  public static String format(int code) {
    return Integer.toString(code);
  }
}

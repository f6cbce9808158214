// Stand-in for a library enum (renamed): its constants are the library's; a constant's string and the lookup of it.
package unnamed;

public enum jd7 {
  ;

  private final String label;

  jd7(String label) {
    this.label = label;
  }

  public static String a(jd7 value) {
    return value.label;
  }
}

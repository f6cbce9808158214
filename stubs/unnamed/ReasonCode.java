// Stand-in for a library enum (renamed): its constants are the library's; a constant's string and the lookup of it.
package unnamed;

public enum ReasonCode {
  ;

  private final String label;

  ReasonCode(String label) {
    this.label = label;
  }

  public static String getValue(ReasonCode value) {
    return value.label;
  }
}

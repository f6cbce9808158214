// Stand-in for a library enum (renamed): its constants are the library's; a constant's string and the lookup of it.
package unnamed;

public enum NamedEnum {
  ;

  private final String label;

  NamedEnum(String label) {
    this.label = label;
  }

  public static String getName(NamedEnum value) {
    return value.label;
  }
}

// Stand-in for a library enum (renamed): its constants are the library's; a constant's string and the lookup of it.
package unnamed;

public enum LabelledEnum {
  ;

  private final String label;

  LabelledEnum(String label) {
    this.label = label;
  }

  public static String labelOf(LabelledEnum value) {
    return value.label;
  }
}

package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ListEncoding {
  public static ListEncoding JSON_ENCODED;
  public static ListEncoding PLATFORM_ENCODED;
  public static ListEncoding UNEXPECTED_STRING;
}

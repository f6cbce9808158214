package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class EncodingLevel {
  public static EncodingLevel DEFAULT;
}

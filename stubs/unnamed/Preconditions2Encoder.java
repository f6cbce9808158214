package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class Preconditions2Encoder {
  public static Preconditions2Encoder INSTANCE;
}

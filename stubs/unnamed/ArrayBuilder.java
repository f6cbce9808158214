package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ArrayBuilder {
  public ArrayBuilder(Object... args) {}
  public Object idToken;
  public Object removeFields;
  public Object displayName;
  public Object photoUrl;
}

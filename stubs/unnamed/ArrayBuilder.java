package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ArrayBuilder {
  public ArrayBuilder(Object... args) {}
  public Object idToken;
  public Object removeFields;
  public Object displayName;
  public Object photoUrl;
    public Object owner;
    public <T> T flush(Object... args) {
        throw new UnsupportedOperationException("stand-in: ArrayBuilder.flush");
    }
    public Object registry;
    public Object keys;
}

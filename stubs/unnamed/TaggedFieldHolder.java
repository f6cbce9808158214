package unnamed;

import java.util.LinkedHashMap;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class TaggedFieldHolder {
  public <R> R release(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R cancelWarmup(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public TaggedFieldHolder(Object... args) {}
  public StateRef state;
  public Object context;
  public Object target;
  public LinkedHashMap surfaces;
  public Object renderer;
  public Object callbacks;
    public static Object listeners;
}

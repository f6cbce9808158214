package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class CommandGroupBuilder {
  public CommandGroupBuilder(Object... args) {}
  public <R> R build(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public CommandStorage storage;
}

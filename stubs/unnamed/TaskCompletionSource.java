package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class TaskCompletionSource {
  public TaskCompletionSource(Object... args) {}

  public Task getTask() { throw new UnsupportedOperationException("stand-in"); }
}

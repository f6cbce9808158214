package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ForwardingExecutor implements java.util.concurrent.Executor {
  public void execute(Runnable command) { throw new UnsupportedOperationException("stand-in"); }
  public ForwardingExecutor(Object... args) {}
}

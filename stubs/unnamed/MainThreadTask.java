package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class MainThreadTask implements Runnable {
  public void run() { throw new UnsupportedOperationException("stand-in"); }
  public MainThreadTask(Object... args) {}
}

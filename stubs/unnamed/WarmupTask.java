package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class WarmupTask implements Runnable {
  public void run() { throw new UnsupportedOperationException("stand-in"); }
  public WarmupTask(Object... args) {}
}

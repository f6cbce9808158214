package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PlayRunnable implements Runnable {
  public void run() { throw new UnsupportedOperationException("stand-in"); }
}

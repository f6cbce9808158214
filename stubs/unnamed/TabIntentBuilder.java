package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class TabIntentBuilder {
  public <R> R build(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public IntentRef intent;
}

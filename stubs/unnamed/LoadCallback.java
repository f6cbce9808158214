package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class LoadCallback {
  public LoadCallback(Object... args) {}
    public <T> T onLoaded(Object... args) {
        throw new UnsupportedOperationException("stand-in: LoadCallback.onLoaded");
    }
    public <T> T onFailed(Object... args) {
        throw new UnsupportedOperationException("stand-in: LoadCallback.onFailed");
    }
}

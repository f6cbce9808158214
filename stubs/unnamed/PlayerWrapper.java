package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PlayerWrapper {
  public <R> R verifyState(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public PlaybackHolderRef playbackHolder;
}

package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PlayerWrapper {
  public <R> R verifyState(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public PlaybackHolderRef playbackHolder;
    public <T> T isReleased(Object... args) {
        throw new UnsupportedOperationException("stand-in: PlayerWrapper.isReleased");
    }
    public <T> T prepare(Object... args) {
        throw new UnsupportedOperationException("stand-in: PlayerWrapper.prepare");
    }
    public Event pendingEvent;
}

package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class SessionHandler {
  public kg4 channel;
  public static <R> R reportError(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public PlayerBridge bridge;
  public RecordingController recorder;
}

package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class RecordingController {
  public <R> R resume(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public RecordingSession session;
  public static <R> R stopSession(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R setState(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public StateRef state;
  public <R> R dispatch(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}

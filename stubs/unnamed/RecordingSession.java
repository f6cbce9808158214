package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class RecordingSession {
  public ConfigRef config;
  public Object state;
  public RecorderRef recorder;
}

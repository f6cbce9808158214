package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ListenerHolder {
  public Object registry;
    public static java.util.Set listeners;
    public LogSink logger;
}

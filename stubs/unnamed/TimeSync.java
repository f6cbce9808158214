package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class TimeSync {
  public static TimeSync LOCK;
  public static boolean synced;
  public static long offsetMs;
}

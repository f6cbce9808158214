package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class MergingPeriod {
  public int pendingPrepareCount;
  public java.util.List<ChildPeriod> children;
  public TrackGroupList trackGroups;
  public CallbackRef callback;
}

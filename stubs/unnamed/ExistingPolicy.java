package unnamed;

// Stand-in for androidx.work (served only as an AAR): what enqueueing unique work does to existing work.
public enum ExistingPolicy {
  REPLACE, KEEP
}

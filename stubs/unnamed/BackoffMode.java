package unnamed;

// Stand-in for androidx.work (served only as an AAR): the backoff policy.
public enum BackoffMode {
  EXPONENTIAL, LINEAR
}

package unnamed;

// Stand-in for androidx.lifecycle's Observer, as work info observers use it.
public interface WorkInfoObserver {
  void onChanged(WorkInfo info);
}

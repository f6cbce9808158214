// Stand-in for WorkManager's constraint tracker.
package unnamed;

import android.content.Context;

public class ContextTracker {
  public ContextTracker(Context context, TaskExecutorSource executor, int kind) {}
}

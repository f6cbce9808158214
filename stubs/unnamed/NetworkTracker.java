// Stand-in for WorkManager's network tracker.
package unnamed;

import android.content.Context;

public class NetworkTracker {
  public NetworkTracker(Context context, TaskExecutorSource executor) {}
}

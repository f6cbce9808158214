// Stand-in for Firebase installations.
package unnamed;

import com.google.android.gms.tasks.Task;

public class InstallationsClient {
  /**
   * Always throws here, whereas Firebase installations return a Task.
   */
  public Task fetchId() {
    throw new UnsupportedOperationException("stand-in: Firebase installations");
  }
}

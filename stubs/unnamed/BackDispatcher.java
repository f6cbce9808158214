// Stand-in for androidx's back dispatcher: the last enabled callback added handles a back press,
// else the activity's own back handling runs.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BackDispatcher {
  private final HostActivity activity;
  private final List<BackPressedCallback> callbacks = new ArrayList<>();

  BackDispatcher(HostActivity activity) {
    this.activity = activity;
  }

  public void addCallback(Object owner, BackPressedCallback callback) {
    callbacks.add(callback);
  }

  public void onBackPressed() {
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      if (callbacks.get(i).enabled) {
        callbacks.get(i).handleOnBackPressed();
        return;
      }
    }
    activity.defaultBack();
  }
}

// Stand-in for the Flutter embedding: the activity binding, holding the activity and the
// listeners that plugins add.
package unnamed;

import android.content.Intent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityPluginHolder implements ActivityPluginBinding {
  public final Activity2 activity;
  public final List<Object> listeners = new CopyOnWriteArrayList<>();

  public ActivityPluginHolder(Activity2 activity) {
    this.activity = activity;
  }

  public boolean onNewIntent(Intent intent) {
    boolean handled = false;
    for (Object listener : listeners) {
      if (listener instanceof NewIntentListener) {
        handled |= ((NewIntentListener) listener).onNewIntent(intent);
      }
    }
    return handled;
  }

  public void onUserLeaveHint() {
    for (Object listener : listeners) {
      if (listener instanceof UserLeaveHintListener) {
        ((UserLeaveHintListener) listener).onUserLeaveHint();
      }
    }
  }
}

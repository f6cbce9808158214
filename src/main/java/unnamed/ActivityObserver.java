package unnamed;

import android.app.Activity;
import android.content.IntentFilter;

/**
 * Follows the current activity for the player: the picture-in-picture action buttons (broadcasts
 * handled by MultiEventReceiver type 10) and picture-in-picture mode changes.
 */
public final class ActivityObserver {
  public final TextureObserver textureObserver;
  public PipActionCallback callback;
  public ByteConsumer pipChangeCallback;
  public FunctionRef screenChangeCallback;
  public Activity activity;
  public MultiEventReceiver pipReceiver;

  public ActivityObserver(TextureObserver textureObserver) {
    this.textureObserver = textureObserver;
  }

  public void attach(ActivityPluginBinding binding) {
    detach();
    activity = ((ActivityPluginHolder) binding).activity;
    IntentFilter filter = new IntentFilter();
    for (Object action : PipAction.getEntries()) filter.addAction(((PipAction) action).getIntentAction());
    pipReceiver = new MultiEventReceiver(this, 10);
    Receivers.register(activity, pipReceiver, filter, null, 4);
    textureObserver.onActivityChanged(activity);
  }

  public void detach() {
    if (activity != null && pipReceiver != null) activity.unregisterReceiver(pipReceiver);
    pipReceiver = null;
    activity = null;
    textureObserver.onActivityChanged(null);
  }
}

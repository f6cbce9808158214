/*
 * Binds the player to whichever activity is current. attach registers a broadcast receiver for
 * every PipAction intent, a picture-in-picture listener when the activity offers one, and
 * configuration callbacks, then tells the texture observer about the activity. detach undoes those
 * registrations and passes null to that observer. The three callback fields are read only when an
 * event arrives, so they can be set or replaced after attach.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.IntentFilter;
import android.content.res.Configuration;
import java.util.function.Consumer;

/**
 * Follows the current activity for the player: the picture-in-picture action buttons (broadcasts
 * handled by MultiEventReceiver type 10), picture-in-picture mode changes and screen changes.
 */
public final class ActivityObserver {
  public final TextureObserver textureObserver;
  public PipActionCallback callback;
  public ByteConsumer pipChangeCallback;
  public FunctionRef screenChangeCallback;
  public Activity activity;
  public MultiEventReceiver pipReceiver;
  /**
   * This is held in a final field so that the instance given to the add call is the same one
   * detach later removes; the mode arrives as a boxed Boolean.
   */
  private final Consumer pipModeListener = inPip -> {
    ByteConsumer change = pipChangeCallback;
    if (change != null) change.invoke(new PictureInPictureChange((Boolean) inPip, false));
  };
  private final ComponentCallbacks screenListener = new ComponentCallbacks() {
    @Override
    public void onConfigurationChanged(Configuration configuration) {
      FunctionRef screen = screenChangeCallback;
      if (screen != null) screen.invoke();
    }

    @Override
    public void onLowMemory() {}
  };

  public ActivityObserver(TextureObserver textureObserver) {
    this.textureObserver = textureObserver;
  }

  public void attach(ActivityPluginBinding binding) {
    // Detaching first lets attach run again for a new activity without leaving the old receiver
    // and listeners registered on it.
    detach();
    activity = ((ActivityPluginHolder) binding).activity;
    IntentFilter filter = new IntentFilter();
    for (Object action : PipAction.getEntries()) filter.addAction(((PipAction) action).getIntentAction());
    pipReceiver = new MultiEventReceiver(this, 10);
    Receivers.register(activity, pipReceiver, filter, null, 4);
    if (activity instanceof PipModeProvider) ((PipModeProvider) activity).addOnPictureInPictureModeChangedListener(pipModeListener);
    activity.registerComponentCallbacks(screenListener);
    textureObserver.onActivityChanged(activity);
  }

  public void detach() {
    // Both checks skip unregistering when attach never ran, since unregistering a receiver that
    // was never registered throws.
    if (activity != null && pipReceiver != null) activity.unregisterReceiver(pipReceiver);
    if (activity instanceof PipModeProvider) ((PipModeProvider) activity).removeOnPictureInPictureModeChangedListener(pipModeListener);
    if (activity != null) activity.unregisterComponentCallbacks(screenListener);
    pipReceiver = null;
    activity = null;
    textureObserver.onActivityChanged(null);
  }
}

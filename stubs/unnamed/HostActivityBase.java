// Stand-in for the Flutter embedding's activity: it shows the cached engine "app", attaches the
// activity binding to the engine's plugins, forwards new intents and user-leave hints to the
// binding's listeners and picture-in-picture mode changes to the activity's mode listeners; the
// engine's texture surfaces are cleaned up when it stops and made again when it starts.
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

public class HostActivityBase extends HostActivity {
  public EngineHolder engine;
  public BindingImpl binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new FrameLayout(this));
    engine = (EngineHolder) SingletonRegistry.instance.entries.get("app");
    binding = new BindingImpl(this);
    for (EnginePlugin plugin : engine.plugins) {
      if (plugin instanceof ActivityLifecycleAware) {
        if (savedInstanceState != null) {
          ((ActivityLifecycleAware) plugin).onReattachedToActivityForConfigChanges(binding);
        } else {
          ((ActivityLifecycleAware) plugin).onAttachedToActivity(binding);
        }
      }
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    engine.renderer.restoreSurfaces();
  }

  @Override
  protected void onStop() {
    engine.renderer.cleanupSurfaces();
    super.onStop();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    binding.onNewIntent(intent);
  }

  @Override
  protected void onUserLeaveHint() {
    super.onUserLeaveHint();
    binding.onUserLeaveHint();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onPictureInPictureModeChanged(boolean inPictureInPictureMode, Configuration newConfig) {
    super.onPictureInPictureModeChanged(inPictureInPictureMode, newConfig);
    for (java.util.function.Consumer listener : pipModeListeners) listener.accept(inPictureInPictureMode);
  }

  @Override
  protected void onDestroy() {
    for (EnginePlugin plugin : engine.plugins) {
      if (plugin instanceof ActivityLifecycleAware) {
        if (isChangingConfigurations()) {
          ((ActivityLifecycleAware) plugin).onDetachedFromActivityForConfigChanges();
        } else {
          ((ActivityLifecycleAware) plugin).onDetachedFromActivity();
        }
      }
    }
    super.onDestroy();
  }
}

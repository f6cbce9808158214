// Stand-in for the Flutter embedding's activity: it shows the cached engine "app", attaches the
// activity binding to the engine's plugins and forwards new intents and user-leave hints to the
// binding's listeners.
package unnamed;

import android.content.Intent;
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

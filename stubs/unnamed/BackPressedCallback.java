// Stand-in for the Flutter embedding's back callback: a back press asks the Dart program to pop
// its route, over the engine's navigation channel.
package unnamed;

import android.app.Activity;

public class BackPressedCallback {
  public final Activity activity;
  public boolean enabled = true;

  public BackPressedCallback(Activity activity) {
    this.activity = activity;
  }

  public void handleOnBackPressed() {
    if (activity instanceof HostActivityBase) {
      EngineHolder engine = ((HostActivityBase) activity).engine;
      if (engine != null) ((MethodChannel) engine.navigationChannel.channel).invokeMethod("popRoute", null, null);
    }
  }
}

// Stand-in for the Flutter embedding's platform plugin: the activity whose system UI it sets.
package unnamed;

import android.app.Activity;

public class PlatformController {
  public HostFragment fragment;
  public Activity activity;
  public boolean edgeToEdge;
  public SystemChromeStyle currentStyle;
  public int uiFlags;

  public void applyStyle(SystemChromeStyle style) {
    currentStyle = style;
  }

  public void updateSystemUiOverlays() {
    activity.getWindow().getDecorView().setSystemUiVisibility(uiFlags);
  }
}

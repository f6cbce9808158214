// Stand-in for the Flutter embedding's fragment: its back callback, arguments and activity, and the
// AndroidX fragment's dialog and hidden flag.
package unnamed;

import android.os.Bundle;

public class HostFragment {
  public BackCallback backCallback = new BackCallback();
  public Bundle arguments = new Bundle();
  public HostActivity hostActivity;
  public android.app.Dialog dialog;
  public boolean hidden;

  public HostActivity getHostActivity() {
    return hostActivity;
  }
}

// Stand-in for the Flutter embedding's fragment: its back callback, arguments and activity.
package unnamed;

import android.os.Bundle;

public class HostFragment {
  public BackCallback backCallback = new BackCallback();
  public Bundle arguments = new Bundle();
  public HostActivity hostActivity;

  public HostActivity getHostActivity() {
    return hostActivity;
  }
}

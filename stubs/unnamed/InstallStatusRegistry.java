// Stand-in for Play Core's install status listener registry.
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public class InstallStatusRegistry {
  public InstallStatusRegistry(TaggedLogger logger, IntentFilter filter, Context context) {}
}

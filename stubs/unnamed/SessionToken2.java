// Stand-in for Media3's SessionToken: the session service's component.
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public class SessionToken2 {
  public final Context context;
  public final ComponentName name;
  public final Impl impl = new Impl();

  public static class Impl {
    /**
     * Always false in this stub; Media3 reports a token for a legacy browser service as legacy.
     */
    public boolean isLegacy() {
      return false;
    }
  }

  public SessionToken2(Context context, ComponentName name) {
    this.context = context;
    this.name = name;
  }
}

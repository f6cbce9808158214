// Stand-in for the Cast framework's shared context (no Cast device here).
package unnamed;

import android.content.Context;

public class RemoteContext {
  private static RemoteContext instance;
  public final Context context;

  private RemoteContext(Context context) {
    this.context = context;
  }

  public static synchronized RemoteContext get(Context context) {
    if (instance == null) instance = new RemoteContext(context.getApplicationContext());
    return instance;
  }
}

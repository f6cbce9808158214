// Stand-in for UserManagerCompat.isUserUnlocked.
package unnamed;

import android.content.Context;
import android.os.UserManager;

/**
 * Lacks the compat pre-API-24 true fallback.
 */
public final class UserUnlock {
  private UserUnlock() {}

  public static boolean isUnlocked(Context context) {
    UserManager manager = context.getSystemService(UserManager.class);
    return manager == null || manager.isUserUnlocked();
  }
}

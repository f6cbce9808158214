// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): whether user storage is unlocked.
package unnamed;

import android.content.Context;
import android.os.UserManager;

public final class UserStorageCheck {
    private UserStorageCheck() {
    }

    public static boolean isAvailable(Context context) {
        UserManager manager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return manager == null || manager.isUserUnlocked();
    }
}

// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

import android.content.Context;

public class RemoteTarget {
    public MediaInfoHolder token;
    public PlayerComponent owner;
    public Object sessionBinder;
    public PlayerStateSnapshot playerState;
    public Object activityIntent;
    public Object sessionCommands;
    public Object sessionPlayerCommands;
    public Object playerCommands;
    public Object availableCommands;
    public Object layout;
    public Object buttons;
    public Object resolvedButtons;
    public Object displayedButtons;
    public Object platformController;
    public Context context;
    public android.os.IBinder.DeathRecipient deathRecipient;
    public Object connectedToken;
    public Object sessionExtras;
    public java.util.List pendingUpdates;
    /**
     * This and each method below only throw UnsupportedOperationException, and nothing here sets
     * any field, so each starts as null or 0.
     */
    public <T> T combineCommands(Object... args) {
        throw new UnsupportedOperationException("stand-in: RemoteTarget.combineCommands");
    }
    public static <T> T resolveButtons(Object... args) {
        throw new UnsupportedOperationException("stand-in: RemoteTarget.resolveButtons");
    }
    public static <T> T filterButtons(Object... args) {
        throw new UnsupportedOperationException("stand-in: RemoteTarget.filterButtons");
    }
    public boolean isConnected() {
        throw new UnsupportedOperationException("stand-in");
    }
    public int id;
}

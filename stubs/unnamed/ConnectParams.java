// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

import android.media.session.MediaSession;

import android.os.Bundle;

public class ConnectParams {
    public RemoteInterface sessionBinder;
    public ItemList items;
    public Bundle extras;
    public PlayerStateSnapshot playerState;
    public Object activityIntent;
    public Object sessionCommands;
    public Object sessionPlayerCommands;
    public Object playerCommands;
    public ItemList layout;
    public Object buttons;
    public Object interfaceVersion;
    public MediaSession.Token platformToken;
    public Object libraryVersion;
    public Object tokenExtras;
    public Object tokenData;
}

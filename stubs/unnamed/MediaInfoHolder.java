// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

import android.media.session.MediaSession;

public class MediaInfoHolder {
    public MediaInfoHolder impl;
    public MediaSession.Token getPlatformToken() {
        throw new UnsupportedOperationException("stand-in");
    }
    public int getUid() {
        throw new UnsupportedOperationException("stand-in");
    }
    public String getPackageName() {
        throw new UnsupportedOperationException("stand-in");
    }
    public MediaInfoHolder(Object... args) {}
}

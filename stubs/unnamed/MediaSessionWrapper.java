// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

public class MediaSessionWrapper {
    public MediaSessionCompat session;
}

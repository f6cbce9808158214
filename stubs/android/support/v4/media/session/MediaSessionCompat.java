// Stand-in for the support library's MediaSessionCompat: only its Callback, the transport calls a
// session receives.
package android.support.v4.media.session;

import unnamed.*;

import android.os.Bundle;

public final class MediaSessionCompat {
    private MediaSessionCompat() {}

    public abstract static class Callback {
        public void onPlay() {}
        public void onPause() {}
        public void onRewind() {}
        public void onFastForward() {}
        public void onSeekTo(long positionMs) {}
        public void onCustomAction(String action, Bundle extras) {}
    }
}

// Stand-in for the support library's MediaSessionCompat: it keeps the session's callback, playback
// state, metadata and activity, and turns media button key events into the callback's transport
// calls.
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.view.KeyEvent;

import unnamed.ControllerHolder;

/**
 * Unlike the support library, it ignores the constructor's context, receiver and intent and the
 * callback's handler, so callbacks run on the caller's thread, and it maps media keys to transport
 * calls without checking the playback state's allowed actions.
 */
public final class MediaSessionCompat {
    public final String tag;
    public final Info info = new Info();
    public final ControllerHolder controller = new ControllerHolder(new a(this));
    public Callback callback;
    public PlaybackStateCompat state;
    public MediaMetadataCompat metadata;
    public boolean active;
    public boolean released;

    public MediaSessionCompat(Context context, String tag, ComponentName mediaButtonReceiver, PendingIntent pendingIntent) {
        this.tag = tag;
    }

    public void setCallback(Callback callback, Handler handler) {
        this.callback = callback;
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        this.state = state;
    }

    public void setMetadata(MediaMetadataCompat metadata) {
        this.metadata = metadata;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void release() {
        released = true;
        callback = null;
    }

    public boolean dispatchMediaButtonEvent(KeyEvent event) {
        Callback cb = callback;
        if (cb == null || event.getAction() != KeyEvent.ACTION_DOWN) return false;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY: cb.onPlay(); return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE: cb.onPause(); return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (state != null && state.a == PlaybackStateCompat.STATE_PLAYING) cb.onPause();
                else cb.onPlay();
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND: cb.onRewind(); return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: cb.onFastForward(); return true;
            default: return false;
        }
    }

    /** The session's token holder. */
    public static final class Info {
        public final Object token = new Object();
    }

    public abstract static class Callback {
        public void onPlay() {}
        public void onPause() {}
        public void onRewind() {}
        public void onFastForward() {}
        public void onSeekTo(long positionMs) {}
        public void onCustomAction(String action, Bundle extras) {}
    }
}

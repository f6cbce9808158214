/*
 * Turns media session transport callbacks into PlaybackCommands sent through ListenerRegistry to
 * every attached poster, tagged as remote control rather than notification.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import app.mobile.kiwify.playback_tools.MediaNotificationService;

/** The media session's transport calls, sent to Dart as remote-control commands. */
public final class MediaCallback extends MediaSessionCompat.Callback {
    public final MediaNotificationService service;

    public MediaCallback(MediaNotificationService service) {
        this.service = service;
    }

    private static void send(PlayerEvent event, Long valueSeconds) {
        ListenerRegistry.dispatch(event, PipCategory.REMOTE_CONTROL, valueSeconds);
    }

    @Override public void onPlay() { send(PlayerEvent.PLAY, null); }
    @Override public void onPause() { send(PlayerEvent.PAUSE, null); }
    /**
     * Rewind and fast-forward skip by the registry's interval as it stands at call time.
     */
    @Override public void onRewind() { send(PlayerEvent.SKIP_BACKWARD, (long) ListenerRegistry.skipIntervalSeconds); }
    @Override public void onFastForward() { send(PlayerEvent.SKIP_FORWARD, (long) ListenerRegistry.skipIntervalSeconds); }
    /**
     * The session gives milliseconds, and integer division sends whole seconds, so 90500 ms
     * becomes 90.
     */
    @Override public void onSeekTo(long positionMs) { send(PlayerEvent.SEEK_TO, positionMs / 1000); }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        // The two custom skip actions reuse the rewind and fast-forward handlers; any other action
        // string is ignored.
        if ("app.mobile.kiwify.playback_tools.SKIP_BACKWARD".equals(action)) onRewind();
        else if ("app.mobile.kiwify.playback_tools.SKIP_FORWARD".equals(action)) onFastForward();
    }
}

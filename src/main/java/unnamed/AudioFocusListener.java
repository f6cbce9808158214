/*
 * Listens to audio focus for the notification service. A permanent or transient loss while the
 * service's playing flag is set dispatches PAUSE through the listener registry, and other focus
 * changes such as ducking or gains are ignored.
 */
package unnamed;

import android.media.AudioManager;

import app.mobile.kiwify.playback_tools.MediaNotificationService;

/** Kind 2: losing audio focus while the notification shows playing asks Dart to pause. */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final Object target;
    public final int kind;

    public AudioFocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        MediaNotificationService service = (MediaNotificationService) target;
        boolean lost = focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
        if (lost && service.playing) {
            ListenerRegistry.dispatch(PlayerEvent.PAUSE, null);
        }
    }
}

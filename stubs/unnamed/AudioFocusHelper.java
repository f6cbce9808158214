// Stand-in for a player library's audio-focus helper (AudioFocusTask kind 0, not a DLNA job).
package unnamed;

import android.media.AudioManager;

import kotlin.jvm.functions.Function0;

public class AudioFocusHelper {
    public AudioManager.OnAudioFocusChangeListener focusListener;
    public Function0 onFocusLost;
    public Function0 onFocusGained;

    public void abandonFocus() {
    }
}

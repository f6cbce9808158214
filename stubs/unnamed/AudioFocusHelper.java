// Stand-in for a player library's audio-focus helper (AudioFocusTask kind 0, not a DLNA job).
package unnamed;

import android.media.AudioManager;

public class AudioFocusHelper {
    public AudioManager.OnAudioFocusChangeListener focusListener;
    public FocusCallback onFocusLost;
    public FocusCallback onFocusGained;

    public void abandonFocus() {
    }
}

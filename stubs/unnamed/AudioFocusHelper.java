// Stand-in for a player library's audio-focus helper (AudioFocusTask kind 0, not a DLNA job).
package unnamed;

import kotlin.jvm.functions.Function0;
import android.media.AudioManager;

public class AudioFocusHelper {
    public AudioManager.OnAudioFocusChangeListener focusListener;
    public Function0 onFocusLost;
    public Function0 onFocusGained;

    public void abandonFocus() {
    }
}

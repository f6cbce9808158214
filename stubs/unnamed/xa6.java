// Stand-in for the audio player plugin (renamed): a source set on a MediaPlayer, which no job reaches.
package unnamed;

import android.media.MediaPlayer;

public class xa6 {
  public void a(MediaPlayer player) {
    throw new UnsupportedOperationException("stand-in: audio source");
  }
}

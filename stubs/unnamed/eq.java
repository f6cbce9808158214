// Stand-in for the audio player plugin (renamed): its audio context.
package unnamed;

import android.media.AudioAttributes;

public class eq {
  public boolean b;

  public AudioAttributes a() {
    return new AudioAttributes.Builder().build();
  }
}

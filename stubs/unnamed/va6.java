// Stand-in for the audio player plugin (renamed): a SoundPool and its sounds.
package unnamed;

import android.media.SoundPool;

public class va6 {
  public final SoundPool pool;

  public va6(SoundPool pool) {
    this.pool = pool;
  }
}

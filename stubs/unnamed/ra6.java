// Stand-in for the audio player plugin (renamed): a SoundPool load listener, which no job reaches.
package unnamed;

import android.media.SoundPool;

public class ra6 implements SoundPool.OnLoadCompleteListener {
  public final Object owner;
  public final va6 pool;

  public ra6(Object owner, va6 pool) {
    this.owner = owner;
    this.pool = pool;
  }

  @Override
  public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    throw new UnsupportedOperationException("stand-in: sound loaded");
  }
}

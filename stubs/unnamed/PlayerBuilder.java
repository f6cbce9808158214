// Stand-in for Media3's ExoPlayer.Builder: keeps the settings the app makes and builds the stand-in player on the calling thread's looper.
package unnamed;

import android.content.Context;
import android.os.Looper;

public class PlayerBuilder {
  public final Context context;
  public SourceFactory sourceFactory;
  public VariantTrackSelector trackSelector;
  public boolean built;
  public ValueSupplier loadControlSupplier;
  public AudioAttrs audioAttributes;
  public boolean handleAudioFocus;
  public boolean handleNoisy;
  public int wakeMode;
  public boolean wakeModeSet;
  public long seekBackIncrementMs = 5000L;
  public long seekForwardIncrementMs = 15000L;

  /**
   * The renderers and components suppliers are ignored.
   */
  public PlayerBuilder(Context context, ValueSupplier renderers, ComponentSupplier components) {
    this.context = context;
  }

  public void setSourceFactory(SourceFactory factory) {
    StateChecks.checkState(!built);
    sourceFactory = factory;
  }

  public void setTrackSelector(VariantTrackSelector selector) {
    StateChecks.checkState(!built);
    trackSelector = selector;
  }

  /**
   * Only the source factory, track selector and seek increments reach the player; audio, load
   * control and wake settings are kept but never used.
   */
  public PlayerInstance build() {
    StateChecks.checkState(!built);
    built = true;
    Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    PlayerInstance player = new PlayerInstance(looper, sourceFactory != null ? sourceFactory : new SourceFactory(null), seekBackIncrementMs, seekForwardIncrementMs);
    player.trackSelector = trackSelector;
    if (trackSelector != null) trackSelector.init(player::onTrackSelectionsInvalidated);
    return player;
  }
}

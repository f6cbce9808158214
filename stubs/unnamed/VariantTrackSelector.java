// Stand-in for Media3's DefaultTrackSelector: picks an HLS master playlist's variant through the app's QualitySelector
// (the first listed variant when it leaves the choice to the player) and tells the player to select again on invalidate().
package unnamed;

import android.content.Context;
import java.util.List;

public class VariantTrackSelector {
  public final Context context;
  public final QualitySelector selector;
  private Runnable invalidationListener;

  public VariantTrackSelector(Context context, QualitySelector selector) {
    this.context = context;
    this.selector = selector;
  }

  public void init(Runnable invalidationListener) {
    this.invalidationListener = invalidationListener;
  }

  /** The url of the variant to play from a master playlist's text, or null when it lists none. */
  public String select(String masterUrl, String playlist) {
    List<Variant> variants = MediaPlayerController.parseVariants(masterUrl, playlist);
    if (variants.isEmpty()) return null;
    Variant chosen = selector.select(variants);
    return (chosen != null ? chosen : variants.get(0)).url;
  }

  public void invalidate() {
    if (invalidationListener != null) invalidationListener.run();
  }
}

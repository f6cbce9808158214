// Stand-in for Media3's DefaultTrackSelector.
package unnamed;

import android.content.Context;

public class VariantTrackSelector {
  public final Context context;
  public final QualitySelector selector;

  public VariantTrackSelector(Context context, QualitySelector selector) {
    this.context = context;
    this.selector = selector;
  }
}

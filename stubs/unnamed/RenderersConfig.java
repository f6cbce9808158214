// Stand-in for Media3's DefaultRenderersFactory.
package unnamed;

import android.content.Context;

/**
 * Builds no renderers, unlike DefaultRenderersFactory.
 */
public class RenderersConfig {
  public final Context context;
  public boolean enableDecoderFallback;

  public RenderersConfig(Context context) {
    this.context = context;
  }
}

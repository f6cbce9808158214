package unnamed;

import android.content.Context;

/** Whether a warmed manifest can still be played from: it names a segment of the stream. */
public final class ManifestChecker {
  public static final ManifestChecker INSTANCE = new ManifestChecker();

  public boolean isValid(Context context, Manifest manifest) {
    return manifest.range != null && manifest.range.uri != null;
  }
}

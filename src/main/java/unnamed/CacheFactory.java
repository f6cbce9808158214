package unnamed;

import android.content.Context;
import java.io.File;

/** Where the player's media cache lives. */
public final class CacheFactory {
  public final File directory;

  public CacheFactory(Context context) {
    directory = new File(context.getCacheDir(), "media");
  }
}

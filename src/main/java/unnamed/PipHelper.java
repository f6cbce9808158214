/*
 * Keeps only the application context taken from the context it is built with.
 */
package unnamed;

import android.content.Context;

/** The player's picture-in-picture context. */
public final class PipHelper {
  public final Context context;

  public PipHelper(Context context) {
    this.context = context.getApplicationContext();
  }
}

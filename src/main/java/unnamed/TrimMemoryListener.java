/*
 * Marks the owner's surface invalid when the trim level is 80 (TRIM_MEMORY_COMPLETE) on API level
 * 29 or later; other cases change nothing.
 */
package unnamed;

import android.os.Build;

public final class TrimMemoryListener implements MemoryCallback {
  public final SurfaceTextureOutput owner;

  public TrimMemoryListener(SurfaceTextureOutput owner) {
    this.owner = owner;
  }

  @Override
  public final void onTrimMemory(int level) {
    if (level == 80 && Build.VERSION.SDK_INT >= 29) {
      owner.surfaceInvalid = true;
    }
  }
}

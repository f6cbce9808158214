// Stand-in for the Flutter engine's texture registry: a surface producer hands out a real Surface under an id.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
  interface SurfaceProducer {
    long id();

    void setCallback(Callback callback);

    void setSize(int width, int height);

    Surface getSurface();

    void release();

    /** The engine's notices about the producer's surface. */
    interface Callback {
      /** A new surface stands in place of the one cleaned up. */
      default void onSurfaceAvailable() {}

      /** The surface is about to be released. */
      default void onSurfaceCleanup() {}
    }
  }
}

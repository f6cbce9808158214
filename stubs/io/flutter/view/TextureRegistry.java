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

    interface Callback {
    }
  }
}

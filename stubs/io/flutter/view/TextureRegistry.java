// Stand-in for outside code named only by unreached roles of the merged classes: the Flutter texture registry.
package io.flutter.view;

import unnamed.*;

public interface TextureRegistry {
    interface SurfaceProducer {
        void setCallback(Object callback);

        void setSize(int width, int height);

        android.view.Surface getSurface();

        long id();

        void release();
    }
}

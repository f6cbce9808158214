// Stand-in for Flutter's surface producer (renamed): a sized surface a renderer draws into.
package unnamed;

import android.view.Surface;

public interface OutputSurface {
  int getWidth();

  int getHeight();

  long getId();

  Surface getSurface();

  void setSize(int width, int height);

  void release();
}

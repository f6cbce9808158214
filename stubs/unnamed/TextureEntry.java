// Stand-in for Flutter's texture registry entry (renamed): its id, its SurfaceTexture and the
// listener told of memory pressure.
package unnamed;

import android.graphics.SurfaceTexture;

public final class TextureEntry {
  public interface Source {
    SurfaceTexture surfaceTexture();
  }

  public final long id;
  public final Source texture;
  public MemoryCallback listener;

  public TextureEntry(long id, Source texture) {
    this.id = id;
    this.texture = texture;
  }
}

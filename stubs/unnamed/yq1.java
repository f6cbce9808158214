// Stand-in for CameraX (renamed): a surface processor, which no job reaches.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class yq1 {
  public final AtomicBoolean X = new AtomicBoolean();

  public void b(Object task, Object onFailure) {
    throw new UnsupportedOperationException("stand-in: surface processor");
  }
}

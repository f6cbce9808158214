// Stand-in for CameraX's dual output pair.
package unnamed;

import android.graphics.Rect;

public class OutputPair {
  public Output primary = new Output();
  public Output secondary = new Output();

  public static class Output {
    public Rect cropRect = new Rect();
    public int rotationDegrees;
    public boolean mirroring;
    public int format;
  }
}

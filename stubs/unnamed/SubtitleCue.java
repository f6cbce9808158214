// Stand-in for Media3's Cue.
package unnamed;

import android.graphics.Bitmap;

public class SubtitleCue {
  public final CharSequence text;
  public final Bitmap bitmap;

  /**
   * Unlike Media3's Cue, only text and bitmap are kept; the other arguments are dropped.
   */
  public SubtitleCue(CharSequence text, Object textAlignment, Object multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, int zIndex) {
    this.text = text;
    this.bitmap = bitmap;
  }
}

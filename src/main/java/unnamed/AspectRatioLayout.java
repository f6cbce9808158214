/*
 * A FrameLayout that narrows its measure specs to the largest size of the set ratio that fits,
 * then measures its children exactly at that size.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A frame that keeps the video's aspect ratio inside the space it is given (0 means any). */
public final class AspectRatioLayout extends FrameLayout {
  private float aspectRatio;

  public AspectRatioLayout(Context context) {
    super(context);
  }

  public void setAspectRatio(float ratio) {
    // Only a changed ratio requests a new layout pass.
    if (aspectRatio != ratio) {
      aspectRatio = ratio;
      requestLayout();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (aspectRatio > 0f) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      // A spec whose size is 0, as an unspecified one may be, is passed through unchanged.
      if (width > 0 && height > 0) {
        // Shrinks whichever side overflows. With ratio 1.5 in 1000x500, width becomes 750 and
        // height stays 500. In 600x800, 600 > 1200 is false, so height becomes 400.
        if (width > height * aspectRatio) width = (int) (height * aspectRatio);
        else height = (int) (width / aspectRatio);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}

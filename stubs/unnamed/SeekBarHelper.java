// Stand-in for AppCompat's seek bar helper (renamed): the tick mark drawable of a seek bar.
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarHelper {
    public final SeekBar view;
    public Drawable tickDrawable;

    public SeekBarHelper(SeekBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        throw new UnsupportedOperationException("stand-in: SeekBarHelper.loadFromAttributes");
    }

    public void drawTickMarks(Canvas canvas) {
        throw new UnsupportedOperationException("stand-in: SeekBarHelper.drawTickMarks");
    }
}

/*
 * SeekBar that applies theme tinting and delegates tick-mark handling to SeekBarHelper. The
 * constructor loads helper attributes through the seekBarStyle attribute, state changes and jumps
 * are forwarded to the helper's tick drawable, and each draw paints ticks after the bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import app.mobile.kiwify.R;

public final class TintedSeekBar extends SeekBar {
    public final SeekBarHelper helper;

    public TintedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ThemeUtils.applyTint(this, getContext());
        SeekBarHelper seekBarHelper = new SeekBarHelper(this);
        this.helper = seekBarHelper;
        seekBarHelper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.helper;
        View view = seekBarHelper.view;
        Drawable drawable = seekBarHelper.tickDrawable;
        // setState returns true only when the drawable's appearance changed, so a redraw is
        // requested only then; stateless or absent tick drawables are skipped.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override // android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.tickDrawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super, so tick marks are painted on top of what the base class drew.
        this.helper.drawTickMarks(canvas);
    }
}

/*
 * Wraps one caption cue, built from styled text plus line and position placement, together with a
 * priority that the shared comparator can order by.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CaptionCueInfo {
    public static final SwitchComparator COMPARATOR = new SwitchComparator(3);
    public final SubtitleCue cue;
    public final int priority;

    public CaptionCueInfo(SpannableStringBuilder text, Layout.Alignment alignment, float line, int lineAnchor, float position, int positionAnchor, boolean windowColorSet, int windowColor, int priority) {
        int color;
        if (windowColorSet) {
            color = windowColor;
        } else {
            // Without a window colour the cue gets opaque black (0xFF000000), while the
            // windowColorSet flag still records false.
            color = -16777216;
        }
        this.cue = new SubtitleCue(text, alignment, null, null, line, 0, lineAnchor, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, windowColorSet, color, Integer.MIN_VALUE, 0.0f, 0);
        this.priority = priority;
    }
}

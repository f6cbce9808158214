/*
 * Raises a holder's height so it covers the window's caption bar. It unwraps an Activity from the
 * context, reads the decor view's root window insets, takes the caption bar's bounding rectangles
 * and keeps the largest bottom edge together with the holder's existing height.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Window;
import android.view.WindowInsets;

import java.util.Collections;
import java.util.List;

public final class CaptionBarInsets {
    public static void applyCaptionBarInset(Context context, InsetHolder insetHolder) {
        WindowInsets rootWindowInsets;
        Activity unwrapActivity = ContextUtils.unwrapActivity(context);
        List<Rect> list;
        if (unwrapActivity != null) {
            Window window = unwrapActivity.getWindow();
            rootWindowInsets = window != null ? window.getDecorView().getRootWindowInsets() : null;
        } else {
            rootWindowInsets = null;
        }
        // With no activity, no window or no insets yet, the list is empty, so the loop is skipped
        // and the height stays as it was.
        if (rootWindowInsets == null) {
            list = Collections.emptyList();
        } else {
            list = rootWindowInsets.getBoundingRects(WindowInsets.Type.captionBar());
        }
        // The height only ever grows: with a stored 40 and rectangles whose bottoms are 24 and 56,
        // the result is 56.
        int height = insetHolder.height;
        for (Rect rect : list) {
            height = Math.max(height, rect.bottom);
        }
        insetHolder.height = height;
    }
}

// Stand-in for the support library's PlaybackStateCompat (obfuscated fields as the callers read
// them): a = state, b = position in ms, d = speed, e = actions, f = update time.
package android.support.v4.media.session;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackStateCompat {
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;

    public final int a;
    public final long b;
    public final float d;
    public final long e;
    public final long f;
    public final List<CustomAction> customActions;

    PlaybackStateCompat(int state, long position, float speed, long actions, long updateTime, List<CustomAction> customActions) {
        this.a = state;
        this.b = position;
        this.d = speed;
        this.e = actions;
        this.f = updateTime;
        this.customActions = new ArrayList<>(customActions);
    }

    public static final class CustomAction {
        public final String action;
        public final CharSequence name;
        public final int icon;

        public CustomAction(String action, CharSequence name, int icon) {
            this.action = action;
            this.name = name;
            this.icon = icon;
        }
    }
}

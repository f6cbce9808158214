// Stand-in for the support library's PlaybackStateCompat.Builder (obfuscated names as the callers
// write them): a = custom actions, b = state, c = position, d = speed, e = actions, f = update time;
// a() builds.
package android.support.v4.media.session;

import java.util.ArrayList;
import java.util.List;

public final class d {
    public final List<PlaybackStateCompat.CustomAction> a = new ArrayList<>();
    public int b;
    public long c;
    public float d;
    public long e;
    public long f;

    public PlaybackStateCompat a() {
        return new PlaybackStateCompat(b, c, d, e, f, a);
    }
}

// Stand-in for androidx.media's NotificationCompat.MediaStyle: the compact actions and session token.
package unnamed;

public final class MediaStyle {
    public int[] compactViewActions;
    public Object sessionToken;
}

// Stand-in for Media3 (SimpleBasePlayer.MediaItemData.Builder).
package unnamed;

/**
 * Public fields take the place of Media3's builder setters, and there is no build method.
 */
public final class MediaItemDataBuilder {
    public final Object uid;
    public MediaEntry mediaItem;
    public long durationUs = -9223372036854775807L;
    public boolean isSeekable;

    public MediaItemDataBuilder(Object uid) {
        this.uid = uid;
    }
}

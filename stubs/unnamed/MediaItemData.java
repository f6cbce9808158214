// Stand-in for Media3 (SimpleBasePlayer.MediaItemData).
package unnamed;

/**
 * Holds only four of the fields that Media3's MediaItemData carries.
 */
public final class MediaItemData {
    public final Object uid;
    public final MediaEntry mediaItem;
    public final long durationUs;
    public final boolean isSeekable;

    public MediaItemData(MediaItemDataBuilder builder) {
        this.uid = builder.uid;
        this.mediaItem = builder.mediaItem;
        this.durationUs = builder.durationUs;
        this.isSeekable = builder.isSeekable;
    }
}

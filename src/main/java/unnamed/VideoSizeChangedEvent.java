/*
 * Immutable event carrying a load id together with the new video width and height; it passes 2 to
 * its base event. Its equals, hashCode and toString all cover the three fields, so two events with
 * the same values compare equal.
 */
package unnamed;

public final class VideoSizeChangedEvent extends BaseEvent {
    public final long loadId;
    public final int width;
    public final int height;

    @Override
    public int hashCode() {
        // Starts from the load id's hash times 31, mixes in the width through Strings.mixInt, then
        // adds the height's hash.
        int hash = Long.hashCode(this.loadId) * 31;
        int mixed = Strings.mixInt(this.width, hash, 31);
        return Integer.hashCode(this.height) + mixed;
    }

    @Override
    public String toString() {
        return "PlayerVideoSizeChanged(loadId=" + this.loadId + ", width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            // The instanceof test also rejects null.
            if(!(other instanceof VideoSizeChangedEvent)) {
                return false;
            }

            VideoSizeChangedEvent otherEvent = (VideoSizeChangedEvent) other;
            if(this.loadId != otherEvent.loadId) {
                return false;
            } else if(this.width != otherEvent.width) {
                return false;
            } else if(this.height == otherEvent.height) {
                return true;
            }

            return false;
        }
        return true;
    }

    public VideoSizeChangedEvent(long loadId, int width, int height) {
        super(2);
        this.loadId = loadId;
        this.width = width;
        this.height = height;
    }
}

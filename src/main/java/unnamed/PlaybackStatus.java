package unnamed;

/** A renderer's transport state, position and duration in milliseconds. */
public final class PlaybackStatus {
    public final TransportState state;
    public final long position;
    public final long duration;

    public PlaybackStatus(TransportState state, long position, long duration) {
        this.state = state;
        this.position = position;
        this.duration = duration;
    }
}

/*
 * Player listener that copies player callbacks into its playback session: the finish flag, repeat
 * mode, metadata and discontinuity details, plus a state refresh whenever player state changes.
 */
package unnamed;

public final class PlayerListenerAdapter implements PlayerListener {
    public final PlaybackSession host;

    public PlayerListenerAdapter(PlaybackSession host) {
        this.host = host;
    }

    @Override
    public final void onFinished() {
        this.host.finished = true;
    }

    @Override
    public final void onPositionDiscontinuity(PlayerPosition oldPosition, PlayerPosition newPosition, int i) {
        PlaybackSession session = this.host;
        // On a discontinuity, the old tracker's start and current positions are set to the old
        // position, its content positions to the old content position, and elapsed to 0. A fresh
        // tracker is then built from the session's tracker source, so the old tracker is mutated
        // just before it is replaced.
        session.discontinuityReason = i;
        session.newPositionMs = newPosition.positionMs;
        TextureHandler textureHandler = session.positionTracker;
        long j = oldPosition.positionMs;
        long j2 = oldPosition.contentPositionMs;
        ((LongHolder) textureHandler.startPosition).value = j;
        ((LongHolder) textureHandler.currentPosition).value = j;
        ((LongHolder) textureHandler.startContentPosition).value = j2;
        ((LongHolder) textureHandler.currentContentPosition).value = j2;
        ((LongHolder) textureHandler.elapsed).value = 0L;
        session.positionTracker = new TextureHandler(session.trackerSource);
    }

    @Override
    public final void onRepeatModeChanged(int i, boolean z) {
        this.host.repeatMode = i;
    }

    @Override
    public final void onStateChanged(PlaybackPlayer playbackPlayer, PlayerEvents events) {
        this.host.refreshState();
    }

    @Override
    public final void onMetadata(PlaybackMetadata metadata) {
        this.host.metadata = metadata;
    }
}

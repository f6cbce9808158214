// Stand-in for Media3 (SimpleBasePlayer.State): a snapshot of the builder.
package unnamed;

import java.util.List;

public final class PlayerState {
    public final PlayerCommands availableCommands;
    public final boolean playWhenReady;
    public final int playbackState;
    public final Object playerError;
    public final PlaybackDeviceInfo deviceInfo;
    public final List playlist;
    public final int currentIndex;
    public final PositionSupplier contentPositionSupplier;

    /**
     * The builder's seek increments and play-when-ready change reason, which Media3's State keeps,
     * are not copied here.
     */
    public PlayerState(PlayerStateBuilder builder) {
        this.availableCommands = builder.availableCommands;
        this.playWhenReady = builder.playWhenReady;
        this.playbackState = builder.playbackState;
        this.playerError = builder.playerError;
        this.deviceInfo = builder.deviceInfo;
        this.playlist = builder.playlist;
        this.currentIndex = builder.currentIndex;
        this.contentPositionSupplier = builder.contentPositionSupplier;
    }
}

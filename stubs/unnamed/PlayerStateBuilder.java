// Stand-in for Media3 (SimpleBasePlayer.State.Builder): the fields DlnaPlayer sets.
package unnamed;

import java.util.List;

/**
 * Has no build(), so Media3's State consistency checks never run.
 */
public final class PlayerStateBuilder {
    public PlayerCommands availableCommands;
    public boolean playWhenReady;
    public int playWhenReadyChangeReason;
    public int playbackState = 1;
    public Object playerError;
    public long seekForwardIncrementMs;
    public long seekBackIncrementMs;
    public PlaybackDeviceInfo deviceInfo;
    public List playlist;
    public ItemTimeline timeline;
    public Object cachedMetadata;
    public Object cachedTracks;
    public int currentIndex = -1;
    public Long contentPositionMs;
    public PositionSupplier contentPositionSupplier;
}

// Stand-in for Media3 (DeviceInfo): local (0) or remote (1) playback.
package unnamed;

public final class PlaybackDeviceInfo {
    public static final PlaybackDeviceInfo LOCAL = new PlaybackDeviceInfo(0);
    public final int playbackType;

    public PlaybackDeviceInfo(int playbackType) {
        this.playbackType = playbackType;
    }
}

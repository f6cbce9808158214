/*
 * Holds one shared PlaybackDeviceInfo constant for remote playback; no instances are made.
 */
package unnamed;

public final class DlnaDefaults {
    public static final PlaybackDeviceInfo REMOTE_DEVICE_INFO = new PlaybackDeviceInfo(1);

    private DlnaDefaults() {
    }
}

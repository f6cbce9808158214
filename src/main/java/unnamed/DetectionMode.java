package unnamed;

/**
 * Which orientation changes are reported: FREE reports each one, FULLSCREEN_TOGGLED only a change
 * between portrait and landscape.
 */
public enum DetectionMode {
    FREE, FULLSCREEN_TOGGLED;

    public static final DetectionModeCompanion Companion = new DetectionModeCompanion();

    public static EntryList<DetectionMode> getEntries() {
        return new EntryList<>(values());
    }
}

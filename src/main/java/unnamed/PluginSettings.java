package unnamed;

/** The playback tools' settings, shared by the config channel, PipHandler and its receiver. */
public final class PluginSettings {
    /** Seconds a skip action moves; set by "configure". */
    public int skipIntervalSeconds;
}

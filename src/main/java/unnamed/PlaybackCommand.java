package unnamed;

/** A command for Dart: the action, its source and, for skips and seeks, a value in seconds. */
public final class PlaybackCommand {
    public final PlayerEvent action;
    public final PipCategory origin;
    public final Long valueSeconds;

    public PlaybackCommand(PlayerEvent action, PipCategory origin, Long valueSeconds) {
        this.action = action;
        this.origin = origin;
        this.valueSeconds = valueSeconds;
    }
}

package unnamed;

/** A playback command sent to Dart on command_events. */
public enum PlayerEvent {
    PLAY, PAUSE, SKIP_FORWARD, SKIP_BACKWARD, SEEK_TO, USER_PAUSE_INTENT, VIDEO_ENDED
}

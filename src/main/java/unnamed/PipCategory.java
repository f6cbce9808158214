package unnamed;

/** Where a playback command came from. */
public enum PipCategory {
    NOTIFICATION, PICTURE_IN_PICTURE, REMOTE_CONTROL
}

package unnamed;

/** The actions and extra keys of the intents sent to MediaNotificationService. */
public enum MediaAction {
    FLUTTER_PLAY, FLUTTER_PAUSE, FLUTTER_CLOSE,
    NOTIFICATION_PLAY, NOTIFICATION_PAUSE, NOTIFICATION_BACKWARD, NOTIFICATION_FORWARD,
    METADATA_EXTRA, DURATION_EXTRA, UPDATE_EXTRA;

    public String value() {
        return "app.mobile.kiwify.playback_tools." + name();
    }
}

package unnamed;

/** The device orientations sent on orientation_events, by their Dart names. */
public enum Orientation {
    PORTRAIT_UP("portraitUp"),
    PORTRAIT_DOWN("portraitDown"),
    LANDSCAPE_LEFT("landscapeLeft"),
    LANDSCAPE_RIGHT("landscapeRight");

    private final String value;

    Orientation(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public boolean isLandscape() {
        return this == LANDSCAPE_LEFT || this == LANDSCAPE_RIGHT;
    }
}

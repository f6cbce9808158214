package unnamed;

/** The media the stream server serves: b is the source (URL or file path), c the random path. */
public final class ServedMedia {
    public final String b;
    public final String c;

    public ServedMedia(String source, String path) {
        this.b = source;
        this.c = path;
    }
}

package unnamed;

import java.io.Serializable;

/** The "start" payload: the lesson (title), the course (artist) and the artwork URL. */
public final class MediaInfo implements Serializable {
    public final String title;
    public final String artist;
    public final String artworkUrl;

    public MediaInfo(String title, String artist, String artworkUrl) {
        this.title = title;
        this.artist = artist;
        this.artworkUrl = artworkUrl;
    }
}

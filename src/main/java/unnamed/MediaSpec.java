/*
 * Immutable snapshot of media settings copied from a builder. Flags and dimensions are nullable
 * boxed values, so an unset option stays distinguishable from false or zero.
 */
package unnamed;

public final class MediaSpec {
    public final String mediaId;
    public final String title;
    public final String subtitle;
    public final String url;
    public final ContentType contentType;
    public final String language;
    public final Boolean autoplay;
    public final Boolean muted;
    public final Boolean looping;
    public final Integer width;
    public final Integer height;

    public MediaSpec(MediaSpecBuilder builder) {
        // Each cast passes null through unchanged but throws ClassCastException if the builder
        // holds a value of another type.
        this.mediaId = (String) builder.mediaId;
        this.title = (String) builder.title;
        this.subtitle = (String) builder.subtitle;
        this.url = (String) builder.url;
        this.contentType = (ContentType) builder.contentType;
        this.language = (String) builder.language;
        this.autoplay = (Boolean) builder.autoplay;
        this.muted = (Boolean) builder.muted;
        this.looping = (Boolean) builder.looping;
        this.width = (Integer) builder.width;
        this.height = (Integer) builder.height;
    }
}

package unnamed;

/** What a remote route plays: whether it is active, and its position. */
public final class PlaybackRequest {
  public final boolean active;
  public final long position;

  public PlaybackRequest(PlaybackRequestBuilder builder) {
    active = builder.active;
    position = builder.position;
  }

  public PlaybackRequestBuilder toBuilder() {
    PlaybackRequestBuilder builder = new PlaybackRequestBuilder();
    builder.active = active;
    builder.position = position;
    return builder;
  }
}

package unnamed;

/** A player error that carries the app's own PlaybackError. */
public final class PlaybackErrorException extends BasePlaybackException {
  public final PlaybackError playbackError;

  public PlaybackErrorException(PlaybackError playbackError) {
    super(playbackError.message, null, 1000);
    this.playbackError = playbackError;
  }
}

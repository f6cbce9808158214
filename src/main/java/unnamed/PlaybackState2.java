package unnamed;

/** A picture-in-picture change (PlayerHandler's PictureInPictureChange): in the window, or moving into it. */
public class PlaybackState2 {
  public final boolean playing;
  public final boolean loading;

  public PlaybackState2(boolean playing, boolean loading) {
    this.playing = playing;
    this.loading = loading;
  }
}

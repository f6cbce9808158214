// Stand-in for Media3's ExoPlaybackException: the error's type (0 source, 1 renderer, 2 unexpected).
package unnamed;

public class PlaybackException extends BasePlaybackException {
  public final int type;

  public PlaybackException(int type, String message, Throwable cause, int errorCode) {
    super(message, cause, errorCode);
    this.type = type;
  }
}

// Stand-in for Media3's PlaybackException: an error code and message.
package unnamed;

public class BasePlaybackException extends Exception {
  public final int errorCode;

  public BasePlaybackException(String message, Throwable cause, int errorCode) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}

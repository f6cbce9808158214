package unnamed;

/** A failure the app itself reports for a load, with its own code. */
public final class PlaybackError {
  public final String message;
  public final String code;

  public PlaybackError(String message, String code) {
    this.message = message;
    this.code = code;
  }
}

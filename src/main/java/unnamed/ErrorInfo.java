package unnamed;

/** A playback failure's message and code ("media3:ERROR_CODE_*" or the app's own code). */
public final class ErrorInfo {
  public final String message;
  public final String code;

  public ErrorInfo(String message, String code) {
    this.message = message;
    this.code = code;
  }
}

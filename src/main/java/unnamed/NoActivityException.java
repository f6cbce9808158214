package unnamed;

/**
 * Exception thrown when the activity context isn't available to launch a web or app specific URL.
 */
public final class NoActivityException extends RuntimeException {
  public final String code = "NO_ACTIVITY";
  public final String message = "Launching a URL requires a foreground activity.";
  /**
   * No constructor sets a message, so every instance reports the same fixed text.
   */
  @Override
  public final String getMessage() {
    return message;
  }
}

/*
 * Delayed task that calls onTimeout only if the controller's activeRequestId still equals the
 * token captured at creation, so a timeout for a replaced or cleared request does nothing.
 */
package unnamed;

public final class TimeoutRunnable implements Runnable {
  public final MediaPlayerController owner;
  public final long expectedToken;

  public TimeoutRunnable(MediaPlayerController owner, long expectedToken) {
    this.owner = owner;
    this.expectedToken = expectedToken;
  }

  @Override
  public final void run() {
    MediaPlayerController controller = this.owner;

    Long pending = controller.activeRequestId;

    boolean matches = pending != null && pending.longValue() == this.expectedToken;

    if (matches) {
      controller.onTimeout();
    }
  }
}

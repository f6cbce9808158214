package unnamed;

/** Sent to the player's thread with a load: later player callbacks belong to this load id. */
public final class RequestIdMessage implements Runnable {
  public final long requestId;
  public final MediaPlayerController controller;

  public RequestIdMessage(long requestId, MediaPlayerController controller) {
    this.requestId = requestId;
    this.controller = controller;
  }

  @Override
  public void run() {
    controller.analyticsListener.loadId = requestId;
  }
}

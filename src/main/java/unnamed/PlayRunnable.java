package unnamed;

/** A delayed play (no surface yet): starts playback unless it was cancelled. */
public final class PlayRunnable implements Runnable {
  public final MediaPlayerController controller;

  public PlayRunnable(MediaPlayerController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    if (controller.playPending) controller.startPlayback();
  }
}

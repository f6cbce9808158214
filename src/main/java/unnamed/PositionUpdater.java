package unnamed;

/** Sends the player's state every second while it plays. */
public final class PositionUpdater implements Runnable {
  public final MediaPlayerController controller;

  public PositionUpdater(MediaPlayerController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    controller.notifyStateChanged();
    SessionPlayer player = controller.player;
    if (player != null && player.isPlaying()) controller.handler.postDelayed(this, 1000L);
  }
}

package unnamed;

/** The video texture the player draws into. */
public final class SurfaceAttachment {
  public final ProducerItem entry;

  public SurfaceAttachment(ProducerItem entry) {
    this.entry = entry;
  }

  public void attach(PlayerInstance player) {
    player.setVideoSurface(entry.surface());
  }
}

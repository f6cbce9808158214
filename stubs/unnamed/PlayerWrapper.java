// Stand-in for Media3's session player wrapper: the player a session serves.
package unnamed;

public class PlayerWrapper {
  public final Holder playbackHolder;

  public static class Holder {
    public final PlaybackPlayer player;

    Holder(PlaybackPlayer player) {
      this.player = player;
    }
  }

  public PlayerWrapper(PlaybackPlayer player) {
    this.playbackHolder = new Holder(player);
  }

  public void verifyState() {}

  public Event pendingEvent;

  public <T> T isReleased(Object... args) {
    throw new UnsupportedOperationException("stand-in: PlayerWrapper.isReleased");
  }

  public <T> T prepare(Object... args) {
    throw new UnsupportedOperationException("stand-in: PlayerWrapper.prepare");
  }
}

package unnamed;

/** The player's settings: playback.delayStart delays a play that has no video surface yet. */
public final class PlayerSettings {
  public final Playback playback = new Playback();

  public static final class Playback {
    public boolean delayStart = true;
  }
}

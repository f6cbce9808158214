// Stand-in for Media3's Player.Listener.
package unnamed;

public interface PlayerListener {
  default void onEvents(PlaybackPlayer player, PlayerEvents events) {}

  default void onPlaybackStateChanged(int state) {}

  default void onIsPlayingChanged(boolean isPlaying) {}

  default void onPlayerError(BasePlaybackException error) {}

  /**
   * Media3 passes one VideoSize object here; this stub passes the width and height as two ints.
   */
  default void onVideoSizeChanged(int width, int height) {}

  default void onRenderedFirstFrame() {}

  default Object handleSubscription(PlayerWrapper player, ControllerInfo controller, int code) {
    throw new UnsupportedOperationException("stand-in: PlayerListener.handleSubscription");
  }
}

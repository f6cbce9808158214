package unnamed;

/** The session's player: hands every call to the local player (a remote route would take its place). */
public final class SessionPlayer implements PlaybackPlayer, PlayerBase, PlayerControls {
  public final PlayerInstance local;

  public SessionPlayer(PlayerInstance local) {
    this.local = local;
  }

  public void addListener(PlayerListener listener) {
    local.addListener(listener);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    local.setPlayWhenReady(playWhenReady);
  }

  public void stop() {
    local.stop();
  }

  public void clearMediaItems() {
    local.clearMediaItems();
  }

  public void setMediaItem(MediaItem item, long startPositionMs) {
    local.setMediaItem(item, startPositionMs);
  }

  public void prepare() {
    local.prepare();
  }

  @Override
  public void seekTo(int mediaItemIndex, long positionMs) {
    local.seekTo(mediaItemIndex, positionMs);
  }

  @Override
  public void setSpeed(float speed) {
    local.setSpeed(speed);
  }

  @Override
  public void setVolume(float volume) {
    local.setVolume(volume);
  }

  @Override
  public boolean isPlaying() {
    return local.isPlaying();
  }

  @Override
  public PlaybackItemState currentItem() {
    return local.currentItem();
  }

  public long getCurrentPosition() {
    return local.getCurrentPosition();
  }

  public long getDuration() {
    return local.getDuration();
  }

  public long getBufferedPosition() {
    return local.getBufferedPosition();
  }

  public int getPlaybackState() {
    return local.getPlaybackState();
  }
}

package unnamed;

/**
 * The session's player: hands every call to the local player, or to the remote (DLNA) player
 * while a renderer has taken its place.
 */
public final class SessionPlayer implements PlaybackPlayer, PlayerBase, PlayerControls {
  public final PlayerInstance local;
  public DlnaPlayer remote;

  public SessionPlayer(PlayerInstance local) {
    this.local = local;
  }

  public void addListener(PlayerListener listener) {
    local.addListener(listener);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (remote != null) {
      remote.onSetPlayWhenReady(playWhenReady);
      return;
    }
    local.setPlayWhenReady(playWhenReady);
  }

  public void stop() {
    if (remote != null) {
      remote.onStop();
      return;
    }
    local.stop();
  }

  public void clearMediaItems() {
    local.clearMediaItems();
  }

  public void setMediaItem(MediaItem item, long startPositionMs) {
    if (remote != null) {
      remote.onSetItems(java.util.List.of(DlnaHandover.entryOf(item)), 0, startPositionMs);
      return;
    }
    local.setMediaItem(item, startPositionMs);
  }

  public void prepare() {
    if (remote != null) {
      remote.onPrepare();
      return;
    }
    local.prepare();
  }

  @Override
  public void seekTo(int mediaItemIndex, long positionMs) {
    if (remote != null) {
      remote.onSeek(positionMs, mediaItemIndex, 5);
      return;
    }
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
    if (remote != null) {
      DlnaState state = remote.controller.state;
      return state.status == DlnaStatus.READY && state.playWhenReady;
    }
    return local.isPlaying();
  }

  @Override
  public PlaybackItemState currentItem() {
    return local.currentItem();
  }

  public long getCurrentPosition() {
    if (remote != null) {
      return remote.positionSupplier.get();
    }
    return local.getCurrentPosition();
  }

  public long getDuration() {
    if (remote != null) {
      return remote.controller.state.durationMs;
    }
    return local.getDuration();
  }

  public long getBufferedPosition() {
    return local.getBufferedPosition();
  }

  public int getPlaybackState() {
    return local.getPlaybackState();
  }
}

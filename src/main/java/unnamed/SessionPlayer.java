package unnamed;

/**
 * The session's player: hands every call to the local player, to the remote (DLNA) player while a
 * renderer has taken its place, or, while the session is connected to a Cast device, the item and
 * the transport calls to the device's player. An item loaded on the Cast device is the session's
 * active request.
 */
public final class SessionPlayer implements PlaybackPlayer, PlayerBase, PlayerControls {
  public final PlayerInstance local;
  public final MediaSession3 session;
  public DlnaPlayer remote;

  public SessionPlayer(PlayerInstance local, MediaSession3 session) {
    this.local = local;
    this.session = session;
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
    RemoteMediaClient cast = session.remote();
    if (cast == null) local.setPlayWhenReady(playWhenReady);
    else if (playWhenReady) cast.play();
    else cast.pause();
  }

  public void stop() {
    if (remote != null) {
      remote.onStop();
      return;
    }
    RemoteMediaClient cast = session.remote();
    if (cast == null) local.stop();
    else cast.stop();
  }

  public void clearMediaItems() {
    local.clearMediaItems();
  }

  public void setMediaItem(MediaItem item, long startPositionMs) {
    if (remote != null) {
      remote.onSetItems(java.util.List.of(DlnaHandover.entryOf(item)), 0, startPositionMs);
      return;
    }
    RemoteMediaClient cast = session.remote();
    if (cast == null) {
      local.setMediaItem(item, startPositionMs);
      return;
    }
    PlaybackRequestBuilder request = new PlaybackRequestBuilder();
    request.active = true;
    request.position = Math.max(0L, startPositionMs);
    session.request = new PlaybackRequest(request);
    session.cancelled = false;
    cast.load(item.mediaId, item.uri.toString(), false, request.position);
  }

  public void prepare() {
    if (remote != null) {
      remote.onPrepare();
      return;
    }
    if (session.remote() == null) local.prepare();
  }

  @Override
  public void seekTo(int mediaItemIndex, long positionMs) {
    if (remote != null) {
      remote.onSeek(positionMs, mediaItemIndex, 5);
      return;
    }
    RemoteMediaClient cast = session.remote();
    if (cast == null) local.seekTo(mediaItemIndex, positionMs);
    else cast.seek(positionMs);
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
    RemoteMediaClient cast = session.remote();
    return cast == null ? local.isPlaying() : cast.isPlaying();
  }

  @Override
  public PlaybackItemState currentItem() {
    return local.currentItem();
  }

  public long getCurrentPosition() {
    if (remote != null) {
      return remote.positionSupplier.get();
    }
    RemoteMediaClient cast = session.remote();
    return cast == null ? local.getCurrentPosition() : cast.position;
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
